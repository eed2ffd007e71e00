/*
 * Supplies the app's version name under the app_version qualifier by handing the current
 * Application to AppModule.appVersion.
 */
package com.calbelor.app.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks AppModule.appVersion for a String, reading its inputs from their providers on each get().
 */
public final class AppModule_AppVersionFactory implements Factory<String> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public AppModule_AppVersionFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The binding is unscoped, so each get() reads the version name from the package manager
    // again.
    return appVersion(module, applicationProvider.get());
  }

  public static AppModule_AppVersionFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_AppVersionFactory(module, applicationProvider);
  }

  public static String appVersion(AppModule instance, Application application) {
    // An absent versionName already arrives here as an empty string, never null, so this check
    // passes.
    return Preconditions.checkNotNullFromProvides(instance.appVersion(application));
  }
}
