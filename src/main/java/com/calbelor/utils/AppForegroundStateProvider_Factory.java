/*
 * Dagger factory that creates an AppForegroundStateProvider from the Application supplied by its
 * provider; create() builds the factory and newInstance() calls the constructor.
 */
package com.calbelor.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppForegroundStateProvider_Factory implements Factory<AppForegroundStateProvider> {
  public final Provider<Application> applicationProvider;

  public AppForegroundStateProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppForegroundStateProvider get() {
    // Each call builds a new instance, and any single shared instance has to come from scoping
    // outside this class.
    return newInstance(applicationProvider.get());
  }

  public static AppForegroundStateProvider_Factory create(
      Provider<Application> applicationProvider) {
    return new AppForegroundStateProvider_Factory(applicationProvider);
  }

  public static AppForegroundStateProvider newInstance(Application application) {
    return new AppForegroundStateProvider(application);
  }
}
