/*
 * Builds CalendarViewModel instances from a CalendarPricesApi, a CalendarItemsBuilder and
 * CommonPreferences. The constructor, or create, only stores the three providers. get resolves
 * them on each call and passes the results to newInstance, which calls the constructor, so every
 * get returns a new view model.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.flights.ui.builders.CalendarItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import flights.api.CalendarPricesApi;

public final class CalendarViewModelFactory implements Factory<CalendarViewModel> {
  private final javax.inject.Provider<CalendarPricesApi> calendarPricesApi;

  private final javax.inject.Provider<CalendarItemsBuilder> calendarItemsBuilder;

  private final javax.inject.Provider<CommonPreferences> commonPrefs;

  public CalendarViewModelFactory(javax.inject.Provider<CalendarPricesApi> calendarPricesApi,
      javax.inject.Provider<CalendarItemsBuilder> calendarItemsBuilder,
      javax.inject.Provider<CommonPreferences> commonPrefs) {
    this.calendarPricesApi = calendarPricesApi;
    this.calendarItemsBuilder = calendarItemsBuilder;
    this.commonPrefs = commonPrefs;
  }

  @Override
  public CalendarViewModel get() {
    // Providers are read in constructor-parameter order. Whether the same API, builder or
    // preferences object is shared across view models depends on how each provider is bound, not
    // on this class.
    return newInstance(calendarPricesApi.get(), calendarItemsBuilder.get(), commonPrefs.get());
  }

  public static CalendarViewModelFactory create(javax.inject.Provider<CalendarPricesApi> calendarPricesApi,
      javax.inject.Provider<CalendarItemsBuilder> calendarItemsBuilder,
      javax.inject.Provider<CommonPreferences> commonPrefs) {
    return new CalendarViewModelFactory(calendarPricesApi, calendarItemsBuilder, commonPrefs);
  }

  public static CalendarViewModel newInstance(CalendarPricesApi calendarPricesApi,
      CalendarItemsBuilder calendarItemsBuilder, CommonPreferences commonPrefs) {
    return new CalendarViewModel(calendarPricesApi, calendarItemsBuilder, commonPrefs);
  }
}
