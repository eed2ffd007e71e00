/*
 * Builds BrowserStatistics from four providers that are resolved only when get runs. Each get
 * therefore gives a new BrowserStatistics holding whatever the providers return at that time.
 * create and newInstance are the static ways to obtain the factory and to call the constructor
 * directly.
 */
package ru.cyvatix.screen.purchasebrowser.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.common.statistics.api.StatisticsTracker;
import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

public final class BrowserStatistics_Factory implements Factory<BrowserStatistics> {
  /**
   * Kept in constructor-parameter order and read only in get.
   */
  private final Provider<BuyStatisticsPersistentData> persistentDataProvider;
  private final Provider<SearchStatistics> searchStatisticsProvider;
  private final Provider<StatisticsMapper> statisticsMapperProvider;
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  public BrowserStatistics_Factory(Provider<BuyStatisticsPersistentData> persistentDataProvider, Provider<SearchStatistics> searchStatisticsProvider, Provider<StatisticsMapper> statisticsMapperProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.persistentDataProvider = persistentDataProvider;
    this.searchStatisticsProvider = searchStatisticsProvider;
    this.statisticsMapperProvider = statisticsMapperProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public BrowserStatistics get() {
    // Resolves each dependency now and passes them by position. The order must stay persistent
    // data, search statistics, mapper, tracker to match BrowserStatistics.
    return newInstance(persistentDataProvider.get(), searchStatisticsProvider.get(), statisticsMapperProvider.get(), statisticsTrackerProvider.get());
  }

  public static BrowserStatistics_Factory create(Provider<BuyStatisticsPersistentData> persistentDataProvider, Provider<SearchStatistics> searchStatisticsProvider, Provider<StatisticsMapper> statisticsMapperProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    // A new factory on each call.
    return new BrowserStatistics_Factory(persistentDataProvider, searchStatisticsProvider, statisticsMapperProvider, statisticsTrackerProvider);
  }

  /**
   * Plain constructor call with values the caller already has.
   */
  public static BrowserStatistics newInstance(BuyStatisticsPersistentData persistentData, SearchStatistics searchStatistics, StatisticsMapper statisticsMapper, StatisticsTracker statisticsTracker) {
    return new BrowserStatistics(persistentData, searchStatistics, statisticsMapper, statisticsTracker);
  }
}
