/*
 * Turns a StatisticsTracker into a PropertyTracker through
 * BaseAnalyticsModule.providePropertyTracker. The tracker provider is read on every get() rather
 * than at construction, so the tracker comes from whatever the graph binds at that moment. Nothing
 * is stored between calls, and the static helper can be called with a ready tracker.
 */
package com.calbelor.analytics.di;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.propertytracker.PropertyTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks BaseAnalyticsModule.providePropertyTracker for a PropertyTracker, reading its inputs from their providers on each get().
 */
public final class BaseAnalyticsModule_ProvidePropertyTrackerFactory implements Factory<PropertyTracker> {
  private final BaseAnalyticsModule module;
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  public BaseAnalyticsModule_ProvidePropertyTrackerFactory(BaseAnalyticsModule module, Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.module = module;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public PropertyTracker get() {
    return providePropertyTracker(module, statisticsTrackerProvider.get());
  }

  public static BaseAnalyticsModule_ProvidePropertyTrackerFactory create(BaseAnalyticsModule module, Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new BaseAnalyticsModule_ProvidePropertyTrackerFactory(module, statisticsTrackerProvider);
  }

  public static PropertyTracker providePropertyTracker(BaseAnalyticsModule instance, StatisticsTracker statisticsTracker) {
    // checkNotNullFromProvides makes a null PropertyTracker from the module fail here with
    // NullPointerException rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyTracker(statisticsTracker));
  }
}
