/*
 * Dagger factory that builds a FiltersStatistics around the statistics tracker and asks the
 * tracker provider again on every get.
 */
package ru.cyvatix.screen.filters.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;
import cyvatix.common.statistics.api.StatisticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersStatistics_Factory implements Factory<FiltersStatistics> {
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  // Only the provider is stored; no tracker is resolved when the factory is built.
  public FiltersStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public FiltersStatistics get() {
    return newInstance(statisticsTrackerProvider.get());
  }

  public static FiltersStatistics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new FiltersStatistics_Factory(statisticsTrackerProvider);
  }

  // Builds directly from a tracker already in hand, with no provider involved.
  public static FiltersStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new FiltersStatistics(statisticsTracker);
  }
}
