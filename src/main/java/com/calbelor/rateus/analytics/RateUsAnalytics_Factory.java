/*
 * Supplies RateUsAnalytics instances for injection; get() reads the tracker provider each time and
 * passes it to newInstance, so each call yields a new RateUsAnalytics.
 */
package com.calbelor.rateus.analytics;

import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RateUsAnalytics on every get(), over the tracker its provider gives.
 */
public final class RateUsAnalytics_Factory implements Factory<RateUsAnalytics> {
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  public RateUsAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public RateUsAnalytics get() {
    return newInstance(statisticsTrackerProvider.get());
  }

  /**
   * Takes the provider, so the tracker is first resolved in get().
   */
  public static RateUsAnalytics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new RateUsAnalytics_Factory(statisticsTrackerProvider);
  }

  /**
   * Builds from a tracker already at hand.
   */
  public static RateUsAnalytics newInstance(StatisticsTracker statisticsTracker) {
    return new RateUsAnalytics(statisticsTracker);
  }
}
