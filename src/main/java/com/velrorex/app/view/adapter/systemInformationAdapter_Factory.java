/*
 * Builds systemInformationAdapter instances for Dagger. The constructor and create keep a members
 * injector and a context provider. Each get() asks the provider for a Context, constructs a new
 * adapter with it, runs the members injector on it and returns it. The asserts reject null
 * dependencies only when Java assertions are enabled.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class systemInformationAdapter_Factory implements Factory<systemInformationAdapter> {
  private final MembersInjector<systemInformationAdapter> systemInformationAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public systemInformationAdapter_Factory(
      MembersInjector<systemInformationAdapter> systemInformationAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert systemInformationAdapterMembersInjector != null;
    this.systemInformationAdapterMembersInjector = systemInformationAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public systemInformationAdapter get() {
    // A new adapter is made on every call; this factory caches no instance.
    return MembersInjectors.injectMembers(
        systemInformationAdapterMembersInjector,
        new systemInformationAdapter(contextProvider.get()));
  }

  public static Factory<systemInformationAdapter> create(
      MembersInjector<systemInformationAdapter> systemInformationAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new systemInformationAdapter_Factory(
        systemInformationAdapterMembersInjector, contextProvider);
  }
}
