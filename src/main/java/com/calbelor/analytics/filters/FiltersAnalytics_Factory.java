/*
 * Dagger factory for FiltersAnalytics. It stores providers for the StatisticsTracker, the
 * SearchAnalyticsData and the FiltersAnalyticsData. On each get() it resolves them in that order
 * and builds a new FiltersAnalytics through newInstance. Nothing is cached, so whether callers
 * share one instance depends on how the component scopes this binding.
 */
package com.calbelor.analytics.filters;

import com.calbelor.analytics.search.SearchAnalyticsData;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FiltersAnalytics_Factory implements Factory<FiltersAnalytics> {
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  private final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  private final Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;

  public FiltersAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.filtersAnalyticsDataProvider = filtersAnalyticsDataProvider;
  }

  @Override
  public FiltersAnalytics get() {
    // FiltersAnalytics reads its two data holders when an event is sent, so the holders resolved
    // here are the ones whose values it will report.
    return newInstance(statisticsTrackerProvider.get(), searchAnalyticsDataProvider.get(), filtersAnalyticsDataProvider.get());
  }

  public static FiltersAnalytics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider) {
    return new FiltersAnalytics_Factory(statisticsTrackerProvider, searchAnalyticsDataProvider, filtersAnalyticsDataProvider);
  }

  /**
   * Builds from ready values, with no provider involved.
   */
  public static FiltersAnalytics newInstance(StatisticsTracker statisticsTracker,
      SearchAnalyticsData searchAnalyticsData, FiltersAnalyticsData filtersAnalyticsData) {
    return new FiltersAnalytics(statisticsTracker, searchAnalyticsData, filtersAnalyticsData);
  }
}
