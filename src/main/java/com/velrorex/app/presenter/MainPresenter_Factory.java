/*
 * Builds MainPresenter objects from two inputs: a provider for the InquiryPresenter constructor
 * argument and a members injector applied to the new object.
 */
package com.velrorex.app.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<InquiryPresenter> inquiryPresenterProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<InquiryPresenter> inquiryPresenterProvider) {  
    // These asserts check only when Java assertions are enabled.
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert inquiryPresenterProvider != null;
    this.inquiryPresenterProvider = inquiryPresenterProvider;
  }

  @Override
  public MainPresenter get() {  
    // The provider is asked on every get() call, before the MainPresenter is constructed;
    // injection runs last, on the finished object.
    return MembersInjectors.injectMembers(mainPresenterMembersInjector, new MainPresenter(inquiryPresenterProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<InquiryPresenter> inquiryPresenterProvider) {  
    return new MainPresenter_Factory(mainPresenterMembersInjector, inquiryPresenterProvider);
  }
}
