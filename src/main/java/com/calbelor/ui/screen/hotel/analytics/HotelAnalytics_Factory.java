/*
 * Supplies HotelAnalytics to the dependency graph from five providers: get() pulls one value from
 * each, in constructor order, and passes them to newInstance, which calls the HotelAnalytics
 * constructor. Each get() builds a fresh HotelAnalytics, nothing is resolved before get() runs,
 * and create only wraps the constructor.
 */
package com.calbelor.ui.screen.hotel.analytics;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelAnalytics_Factory implements Factory<HotelAnalytics> {
  private final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  private final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  private final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  private final Provider<SearchAnalytics> searchAnalyticsProvider;

  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public HotelAnalytics_Factory(Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<SearchAnalytics> searchAnalyticsProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public HotelAnalytics get() {
    // The five providers are asked in declaration order; an exception from any of them propagates
    // out of get() and no HotelAnalytics is built.
    return newInstance(hotelAnalyticsDataProvider.get(), appAnalyticsDataProvider.get(), searchAnalyticsDataProvider.get(), searchAnalyticsProvider.get(), statisticsTrackerProvider.get());
  }

  public static HotelAnalytics_Factory create(Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<SearchAnalytics> searchAnalyticsProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new HotelAnalytics_Factory(hotelAnalyticsDataProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsProvider, statisticsTrackerProvider);
  }

  /**
   * Takes ready values and bypasses the providers, so a caller that already holds the five
   * dependencies can build HotelAnalytics directly; get() also routes through here.
   */
  public static HotelAnalytics newInstance(HotelAnalyticsData hotelAnalyticsData, AppAnalyticsData appAnalyticsData, SearchAnalyticsData searchAnalyticsData, SearchAnalytics searchAnalytics, StatisticsTracker statisticsTracker) {
    return new HotelAnalytics(hotelAnalyticsData, appAnalyticsData, searchAnalyticsData, searchAnalytics, statisticsTracker);
  }
}
