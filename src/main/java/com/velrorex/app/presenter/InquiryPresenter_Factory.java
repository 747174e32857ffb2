/*
 * Supplies InquiryPresenter objects. Each get() call constructs a new presenter, whose constructor
 * registers it with EventBus, then passes it through the members injector and returns the result.
 */
package com.velrorex.app.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InquiryPresenter_Factory implements Factory<InquiryPresenter> {
  private final MembersInjector<InquiryPresenter> inquiryPresenterMembersInjector;

  public InquiryPresenter_Factory(MembersInjector<InquiryPresenter> inquiryPresenterMembersInjector) {  
    // The assert only runs when Java assertions are enabled, so otherwise a null injector is
    // accepted.
    assert inquiryPresenterMembersInjector != null;
    this.inquiryPresenterMembersInjector = inquiryPresenterMembersInjector;
  }

  @Override
  public InquiryPresenter get() {  
    return MembersInjectors.injectMembers(
        inquiryPresenterMembersInjector, new InquiryPresenter());
  }

  public static Factory<InquiryPresenter> create(
      MembersInjector<InquiryPresenter> inquiryPresenterMembersInjector) {  
    return new InquiryPresenter_Factory(inquiryPresenterMembersInjector);
  }
}
