/*
 * Supplies ResultsStatistics, which sends the results screen's ad view and ad click events to a
 * statistics tracker. get resolves the tracker provider on each call and passes it to newInstance.
 * create only wraps the provider, so no tracker is needed until the first get.
 */
package ru.cyvatix.screen.results.stats;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.common.statistics.api.StatisticsTracker;

public final class ResultsStatistics_Factory implements Factory<ResultsStatistics> {
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  public ResultsStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public ResultsStatistics get() {
    return newInstance(statisticsTrackerProvider.get());
  }

  public static ResultsStatistics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new ResultsStatistics_Factory(statisticsTrackerProvider);
  }

  public static ResultsStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new ResultsStatistics(statisticsTracker);
  }
}
