/*
 * Supplies AnalyticsPreferences by storing the module and an Application provider, then resolving
 * the Application and passing it through the static provideAnalyticsPreferences on each get().
 * That static method can also be called directly with an Application, without any provider.
 * Nothing is cached, so every get() asks the module again.
 */
package com.calbelor.analytics.di;

import android.app.Application;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks BaseAnalyticsModule.provideAnalyticsPreferences for a AnalyticsPreferences, reading its inputs from their providers on each get().
 */
public final class BaseAnalyticsModule_ProvideAnalyticsPreferencesFactory implements Factory<AnalyticsPreferences> {
  private final BaseAnalyticsModule module;
  private final Provider<Application> applicationProvider;

  public BaseAnalyticsModule_ProvideAnalyticsPreferencesFactory(BaseAnalyticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsPreferences get() {
    return provideAnalyticsPreferences(module, applicationProvider.get());
  }

  public static BaseAnalyticsModule_ProvideAnalyticsPreferencesFactory create(BaseAnalyticsModule module, Provider<Application> applicationProvider) {
    return new BaseAnalyticsModule_ProvideAnalyticsPreferencesFactory(module, applicationProvider);
  }

  public static AnalyticsPreferences provideAnalyticsPreferences(BaseAnalyticsModule instance, Application application) {
    // A null from the module stops here with a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsPreferences(application));
  }
}
