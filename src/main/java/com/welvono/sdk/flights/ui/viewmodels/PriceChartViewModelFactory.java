/*
 * Builds PriceChartViewModel instances from a CalendarPricesApi and a PriceItemBuilder. The
 * constructor, or create, stores the two providers, and get resolves both on each call and passes
 * them to newInstance, so every call yields a new view model. newInstance on its own takes
 * ready-made dependencies and touches no provider.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.flights.ui.builders.PriceItemBuilder;
import dagger.internal.Factory;
import flights.api.CalendarPricesApi;

public final class PriceChartViewModelFactory implements Factory<PriceChartViewModel> {
  private final javax.inject.Provider<CalendarPricesApi> calendarPricesApi;

  private final javax.inject.Provider<PriceItemBuilder> priceItemBuilder;

  public PriceChartViewModelFactory(javax.inject.Provider<CalendarPricesApi> calendarPricesApi,
      javax.inject.Provider<PriceItemBuilder> priceItemBuilder) {
    this.calendarPricesApi = calendarPricesApi;
    this.priceItemBuilder = priceItemBuilder;
  }

  @Override
  public PriceChartViewModel get() {
    return newInstance(calendarPricesApi.get(), priceItemBuilder.get());
  }

  public static PriceChartViewModelFactory create(javax.inject.Provider<CalendarPricesApi> calendarPricesApi,
      javax.inject.Provider<PriceItemBuilder> priceItemBuilder) {
    return new PriceChartViewModelFactory(calendarPricesApi, priceItemBuilder);
  }

  public static PriceChartViewModel newInstance(CalendarPricesApi calendarPricesApi,
      PriceItemBuilder priceItemBuilder) {
    return new PriceChartViewModel(calendarPricesApi, priceItemBuilder);
  }
}
