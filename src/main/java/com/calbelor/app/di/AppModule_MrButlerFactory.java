/*
 * Supplies the host MrButler held by the AppModule instance; it has no inputs beyond the module.
 */
package com.calbelor.app.di;

import com.ixdelia.permissions.MrButler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks AppModule.mrButler for a MrButler.
 */
public final class AppModule_MrButlerFactory implements Factory<MrButler> {
  private final AppModule module;

  public AppModule_MrButlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MrButler get() {
    return mrButler(module);
  }

  public static AppModule_MrButlerFactory create(AppModule module) {
    return new AppModule_MrButlerFactory(module);
  }

  public static MrButler mrButler(AppModule instance) {
    // AppModule throws IllegalStateException here when no MrButler was passed to its constructor.
    return Preconditions.checkNotNullFromProvides(instance.mrButler());
  }
}
