/*
 * Builds a new inquiry_informationAdapter2 on each get call. It takes a Context from the provider,
 * constructs the adapter with it, then runs the members injector on the new instance before
 * returning it. create wraps the two dependencies in a fresh factory. The constructor's non-null
 * asserts only take effect when Java assertions are enabled.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class inquiry_informationAdapter2_Factory implements Factory<inquiry_informationAdapter2> {
  private final MembersInjector<inquiry_informationAdapter2> inquiry_informationAdapter2MembersInjector;

  private final Provider<Context> contextProvider;

  public inquiry_informationAdapter2_Factory(
      MembersInjector<inquiry_informationAdapter2> inquiry_informationAdapter2MembersInjector,
      Provider<Context> contextProvider) {
    assert inquiry_informationAdapter2MembersInjector != null;
    this.inquiry_informationAdapter2MembersInjector = inquiry_informationAdapter2MembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public inquiry_informationAdapter2 get() {
    // The constructor runs first, so the adapter already holds its Context when member injection
    // runs.
    return MembersInjectors.injectMembers(
        inquiry_informationAdapter2MembersInjector,
        new inquiry_informationAdapter2(contextProvider.get()));
  }

  public static Factory<inquiry_informationAdapter2> create(
      MembersInjector<inquiry_informationAdapter2> inquiry_informationAdapter2MembersInjector,
      Provider<Context> contextProvider) {
    return new inquiry_informationAdapter2_Factory(
        inquiry_informationAdapter2MembersInjector, contextProvider);
  }
}
