/*
 * Provides a StatisticsTracker, the type the PropertyTracker and Firebase A/B test repository
 * factories here take as input. It does this by calling the module's provideStatisticsTracker with
 * no arguments on each get(). A null from the module raises NullPointerException instead of being
 * passed on.
 */
package com.calbelor.analytics.di;

import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks BaseAnalyticsModule.provideStatisticsTracker for a StatisticsTracker.
 */
public final class BaseAnalyticsModule_ProvideStatisticsTrackerFactory implements Factory<StatisticsTracker> {
  private final BaseAnalyticsModule module;

  public BaseAnalyticsModule_ProvideStatisticsTrackerFactory(BaseAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public StatisticsTracker get() {
    return provideStatisticsTracker(module);
  }

  public static BaseAnalyticsModule_ProvideStatisticsTrackerFactory create(BaseAnalyticsModule module) {
    return new BaseAnalyticsModule_ProvideStatisticsTrackerFactory(module);
  }

  public static StatisticsTracker provideStatisticsTracker(BaseAnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsTracker());
  }
}
