/*
 * Builds ExploreStatistics objects: get takes a StatisticsTracker from the stored provider and
 * hands it to newInstance, while create wraps a provider in a new factory and newInstance builds
 * directly from a tracker.
 */
package cyvatix.explore.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreStatistics_Factory implements Factory<ExploreStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public ExploreStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public ExploreStatistics get() {
    // The provider is asked again on every call and nothing is cached here, so each get returns a
    // newly constructed ExploreStatistics.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static ExploreStatistics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new ExploreStatistics_Factory(statisticsTrackerProvider);
  }

  public static ExploreStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new ExploreStatistics(statisticsTracker);
  }
}
