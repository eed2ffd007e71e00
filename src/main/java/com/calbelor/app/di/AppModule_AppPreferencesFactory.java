/*
 * Supplies AppPreferences to the component. get() fetches the current Application from its
 * provider and passes it, with the module, to the static appPreferences method, which the
 * component can also call directly.
 */
package com.calbelor.app.di;

import android.app.Application;
import com.calbelor.app.preferences.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks AppModule.appPreferences for a AppPreferences, reading its inputs from their providers on each get().
 */
public final class AppModule_AppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public AppModule_AppPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPreferences get() {
    return appPreferences(module, applicationProvider.get());
  }

  public static AppModule_AppPreferencesFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_AppPreferencesFactory(module, applicationProvider);
  }

  public static AppPreferences appPreferences(AppModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module method hands back null.
    return Preconditions.checkNotNullFromProvides(instance.appPreferences(application));
  }
}
