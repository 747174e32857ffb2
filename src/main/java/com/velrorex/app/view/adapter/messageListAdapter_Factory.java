/*
 * Supplies messageListAdapter instances to Dagger. Each call to get builds a new adapter from the
 * current value of the context provider, then runs the members injector over it before returning
 * it. The static create method is the entry point that wires both providers into a factory.
 */
package com.velrorex.app.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class messageListAdapter_Factory implements Factory<messageListAdapter> {
  private final MembersInjector<messageListAdapter> messageListAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public messageListAdapter_Factory(
      MembersInjector<messageListAdapter> messageListAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored
    // unchanged and fails later, at get.
    assert messageListAdapterMembersInjector != null;
    this.messageListAdapterMembersInjector = messageListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public messageListAdapter get() {
    // No instance is cached: two calls return two separate adapters.
    return MembersInjectors.injectMembers(
        messageListAdapterMembersInjector, new messageListAdapter(contextProvider.get()));
  }

  public static Factory<messageListAdapter> create(
      MembersInjector<messageListAdapter> messageListAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new messageListAdapter_Factory(messageListAdapterMembersInjector, contextProvider);
  }
}
