/*
 * Lets Dagger create AuthAnalytics from a StatisticsTracker provider. create() stores the
 * provider, and get() reads it and passes the tracker to newInstance().
 */
package com.calbelor.feature.auth.analytics;

import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AuthAnalytics on every get(), over the tracker its provider gives.
 */
public final class AuthAnalytics_Factory implements Factory<AuthAnalytics> {
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  public AuthAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public AuthAnalytics get() {
    // The provider is read on every call, so whether separate AuthAnalytics objects share one
    // tracker depends on the provider's scoping.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static AuthAnalytics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new AuthAnalytics_Factory(statisticsTrackerProvider);
  }

  public static AuthAnalytics newInstance(StatisticsTracker statisticsTracker) {
    return new AuthAnalytics(statisticsTracker);
  }
}
