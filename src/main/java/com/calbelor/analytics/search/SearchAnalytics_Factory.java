/*
 * Supplies SearchAnalytics to the dependency graph from four providers, one for each constructor
 * argument. create only stores the providers. Each get asks all four for a value and hands them to
 * newInstance, which calls the constructor, so no SearchAnalytics is kept here.
 */
package com.calbelor.analytics.search;

import com.calbelor.analytics.app.AppAnalyticsData;
import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchAnalytics on every get(), reading its constructor arguments from their providers.
 */
public final class SearchAnalytics_Factory implements Factory<SearchAnalytics> {
  private final Provider<StatisticsTracker> statisticsTrackerProvider;
  private final Provider<AppAnalyticsData> appAnalyticsDataProvider;
  private final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;
  private final Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider;

  public SearchAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.searchAnalyticsPreferencesProvider = searchAnalyticsPreferencesProvider;
  }

  @Override
  public SearchAnalytics get() {
    // The providers are read in the constructor's parameter order: tracker, app data, search data,
    // then preferences. A change to that constructor's parameters has to be mirrored here, in the
    // constructor, in create and in newInstance.
    return newInstance(statisticsTrackerProvider.get(), appAnalyticsDataProvider.get(), searchAnalyticsDataProvider.get(), searchAnalyticsPreferencesProvider.get());
  }

  public static SearchAnalytics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider) {
    return new SearchAnalytics_Factory(statisticsTrackerProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsPreferencesProvider);
  }

  /**
   * Takes ready values instead of providers and adds nothing to the constructor call.
   */
  public static SearchAnalytics newInstance(StatisticsTracker statisticsTracker, AppAnalyticsData appAnalyticsData, SearchAnalyticsData searchAnalyticsData, SearchAnalyticsPreferences searchAnalyticsPreferences) {
    return new SearchAnalytics(statisticsTracker, appAnalyticsData, searchAnalyticsData, searchAnalyticsPreferences);
  }
}
