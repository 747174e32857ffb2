/*
 * Builds a new inquiry_informationChangePriceAdapter each time get is called. It pulls a Context
 * from the provider, passes it to the adapter's constructor, then runs the members injector on the
 * instance and returns it. create is the static entry that wraps both dependencies in a new
 * factory. The constructor stores them after non-null asserts, which only take effect when Java
 * assertions are enabled.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class inquiry_informationChangePriceAdapter_Factory implements Factory<inquiry_informationChangePriceAdapter> {
  private final MembersInjector<inquiry_informationChangePriceAdapter> inquiry_informationChangePriceAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public inquiry_informationChangePriceAdapter_Factory(
      MembersInjector<inquiry_informationChangePriceAdapter> inquiry_informationChangePriceAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert inquiry_informationChangePriceAdapterMembersInjector != null;
    this.inquiry_informationChangePriceAdapterMembersInjector = inquiry_informationChangePriceAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public inquiry_informationChangePriceAdapter get() {
    // Each call builds a separate adapter, and the constructor completes before member injection
    // runs.
    return MembersInjectors.injectMembers(
        inquiry_informationChangePriceAdapterMembersInjector,
        new inquiry_informationChangePriceAdapter(contextProvider.get()));
  }

  public static Factory<inquiry_informationChangePriceAdapter> create(
      MembersInjector<inquiry_informationChangePriceAdapter> inquiry_informationChangePriceAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new inquiry_informationChangePriceAdapter_Factory(
        inquiry_informationChangePriceAdapterMembersInjector, contextProvider);
  }
}
