/*
 * Supplies the Application's Resources by passing the current Application from its provider to
 * AppModule.resources.
 */
package com.calbelor.app.di;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks AppModule.resources for a Resources, reading its inputs from their providers on each get().
 */
public final class AppModule_ResourcesFactory implements Factory<Resources> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public AppModule_ResourcesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The binding is unscoped, so each get() asks the Application for its resources again instead
    // of holding on to them.
    return resources(module, applicationProvider.get());
  }

  public static AppModule_ResourcesFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ResourcesFactory(module, applicationProvider);
  }

  public static Resources resources(AppModule instance, Application application) {
    // This throws NullPointerException if the Application returns no resources.
    return Preconditions.checkNotNullFromProvides(instance.resources(application));
  }
}
