/*
 * Builds SharingDelegate for Dagger from five providers, one per constructor argument: schedulers,
 * build info, analytics, analytics data and router. The providers are stored when the factory is
 * built and are only read inside get(), which passes the values to newInstance. newInstance calls
 * the constructor, so each get() produces a new delegate unless something outside this class
 * caches it.
 */
package com.calbelor.ui.screen.hotel.main.sharing;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharingDelegate_Factory implements Factory<SharingDelegate> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<HotelAnalytics> hotelAnalyticsProvider;

  private final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  private final Provider<HotelScreenRouter> routerProvider;

  /**
   * Stores the providers only; no dependency is resolved at this point.
   */
  public SharingDelegate_Factory(Provider<RxSchedulers> rxSchedulersProvider, Provider<BuildInfo> buildInfoProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelScreenRouter> routerProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SharingDelegate get() {
    // Resolves each provider once for every call, in the constructor's argument order.
    return newInstance(rxSchedulersProvider.get(), buildInfoProvider.get(), hotelAnalyticsProvider.get(), hotelAnalyticsDataProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point; the providers must come in the constructor's order.
   */
  public static SharingDelegate_Factory create(Provider<RxSchedulers> rxSchedulersProvider, Provider<BuildInfo> buildInfoProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelScreenRouter> routerProvider) {
    return new SharingDelegate_Factory(rxSchedulersProvider, buildInfoProvider, hotelAnalyticsProvider, hotelAnalyticsDataProvider, routerProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved.
   */
  public static SharingDelegate newInstance(RxSchedulers rxSchedulers, BuildInfo buildInfo, HotelAnalytics hotelAnalytics, HotelAnalyticsData hotelAnalyticsData, HotelScreenRouter router) {
    return new SharingDelegate(rxSchedulers, buildInfo, hotelAnalytics, hotelAnalyticsData, router);
  }
}
