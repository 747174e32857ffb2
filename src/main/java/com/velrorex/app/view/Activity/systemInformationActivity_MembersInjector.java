/*
 * Sets systemInformationActivity's mAdapter from a Provider of messageListAdapter. injectMembers
 * throws on a null activity and then calls the provider's get; the static injectMAdapter does the
 * same without the null check. Each injection takes whatever adapter the provider returns at that
 * moment.
 */
package com.velrorex.app.view.Activity;

import com.velrorex.app.view.adapter.messageListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class systemInformationActivity_MembersInjector implements MembersInjector<systemInformationActivity> {
  private final Provider<messageListAdapter> mAdapterProvider;

  public systemInformationActivity_MembersInjector(Provider<messageListAdapter> mAdapterProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<systemInformationActivity> create(Provider<messageListAdapter> mAdapterProvider) {  
    return new systemInformationActivity_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(systemInformationActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(systemInformationActivity instance, Provider<messageListAdapter> mAdapterProvider) {  
    instance.mAdapter = mAdapterProvider.get();
  }
}
