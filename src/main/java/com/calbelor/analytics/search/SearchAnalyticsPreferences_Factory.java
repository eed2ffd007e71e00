/*
 * Supplies SearchAnalyticsPreferences to the dependency graph. create only wraps the application
 * provider. Each get asks that provider for the application and passes it to newInstance, which
 * calls the constructor, so nothing is cached here.
 */
package com.calbelor.analytics.search;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchAnalyticsPreferences on every get(), reading its constructor arguments from their providers.
 */
public final class SearchAnalyticsPreferences_Factory implements Factory<SearchAnalyticsPreferences> {
  private final Provider<Application> applicationProvider;

  public SearchAnalyticsPreferences_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchAnalyticsPreferences get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is read or checked until get.
   */
  public static SearchAnalyticsPreferences_Factory create(Provider<Application> applicationProvider) {
    return new SearchAnalyticsPreferences_Factory(applicationProvider);
  }

  public static SearchAnalyticsPreferences newInstance(Application application) {
    return new SearchAnalyticsPreferences(application);
  }
}
