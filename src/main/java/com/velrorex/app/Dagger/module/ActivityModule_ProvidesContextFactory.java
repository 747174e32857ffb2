package com.velrorex.app.Dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ActivityModule.providesContext().
 */
public final class ActivityModule_ProvidesContextFactory implements Factory<android.content.Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesContextFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public android.content.Context get() {
    return Preconditions.checkNotNull(
        module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<android.content.Context> create(ActivityModule module) {
    return new ActivityModule_ProvidesContextFactory(module);
  }
}
