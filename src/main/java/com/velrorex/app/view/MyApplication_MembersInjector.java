/*
 * Dagger member injection for MyApplication. create wraps the MainPresenter provider, and
 * injectMembers writes the provider's presenter into the application's field.
 */
package com.velrorex.app.view;

import com.velrorex.app.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills mMainPresenter from the provider each time injectMembers runs.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<MainPresenter> mMainPresenterProvider;

  public MyApplication_MembersInjector(Provider<MainPresenter> mMainPresenterProvider) {
    assert mMainPresenterProvider != null;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<MainPresenter> mMainPresenterProvider) {
    return new MyApplication_MembersInjector(mMainPresenterProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // A null target is rejected explicitly, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMainPresenter = mMainPresenterProvider.get();
  }

  /**
   * Static variant that fills only this field, without the null check of injectMembers.
   */
  public static void injectMMainPresenter(MyApplication instance, Provider<MainPresenter> mMainPresenterProvider) {
    instance.mMainPresenter = mMainPresenterProvider.get();
  }
}
