/*
 * Dagger factory for the app version code: each get call fetches the Application from its provider
 * and passes it to AppModule.appVersionCode, with nothing cached. The module and the provider are
 * fixed when the factory is built.
 */
package com.calbelor.app.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_AppVersionCodeFactory implements Factory<Integer> {
  public final AppModule module;
  public final Provider<Application> applicationProvider;

  public AppModule_AppVersionCodeFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Integer get() {
    return appVersionCode(module, applicationProvider.get());
  }

  public static AppModule_AppVersionCodeFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_AppVersionCodeFactory(module, applicationProvider);
  }

  /**
   * Static path that needs no factory instance; get calls it and autoboxes the int result to
   * Integer.
   */
  public static int appVersionCode(AppModule instance, Application application) {
    return instance.appVersionCode(application);
  }
}
