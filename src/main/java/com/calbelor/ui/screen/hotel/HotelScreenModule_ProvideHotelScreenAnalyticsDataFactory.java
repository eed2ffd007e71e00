/*
 * Dagger factory for a hotel screen's HotelAnalyticsData. The module method takes no inputs and
 * constructs a new object on every call, so each get() here yields a distinct instance, and
 * checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package com.calbelor.ui.screen.hotel;

import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory implements Factory<HotelAnalyticsData> {
  private final HotelScreenModule module;

  public HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory(HotelScreenModule module) {
    this.module = module;
  }

  @Override
  public HotelAnalyticsData get() {
    return provideHotelScreenAnalyticsData(module);
  }

  public static HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory create(HotelScreenModule module) {
    return new HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory(module);
  }

  public static HotelAnalyticsData provideHotelScreenAnalyticsData(HotelScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHotelScreenAnalyticsData());
  }
}
