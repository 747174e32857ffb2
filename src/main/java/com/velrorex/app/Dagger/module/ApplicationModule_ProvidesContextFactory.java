package com.velrorex.app.Dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApplicationModule.providesContext().
 */
public final class ApplicationModule_ProvidesContextFactory implements Factory<android.content.Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public android.content.Context get() {
    return Preconditions.checkNotNull(
        module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<android.content.Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesContextFactory(module);
  }
}
