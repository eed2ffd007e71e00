/*
 * Builds SellersViewModel instances from common and flights preferences, a
 * FlightTicketItemsBuilder and a MutableStateFlow of String. The four providers are stored at
 * construction and resolved only inside get, which passes the values to newInstance in constructor
 * order. Every get therefore produces a new view model, while newInstance lets a caller supply the
 * four values directly.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import dagger.internal.Factory;

public final class SellersViewModelFactory implements Factory<SellersViewModel> {
  private final javax.inject.Provider<CommonPreferences> commonPrefs;

  private final javax.inject.Provider<FlightsPreferences> flightsPreferences;

  private final javax.inject.Provider<FlightTicketItemsBuilder> flightTicketItemsBuilder;

  /**
   * The String state flow is injected, not created here, so its lifetime and sharing follow the
   * provider that supplies it.
   */
  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state;

  public SellersViewModelFactory(javax.inject.Provider<CommonPreferences> commonPrefs,
      javax.inject.Provider<FlightsPreferences> flightsPreferences,
      javax.inject.Provider<FlightTicketItemsBuilder> flightTicketItemsBuilder,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    this.commonPrefs = commonPrefs;
    this.flightsPreferences = flightsPreferences;
    this.flightTicketItemsBuilder = flightTicketItemsBuilder;
    this.state = state;
  }

  @Override
  public SellersViewModel get() {
    // Providers are called in declaration order. An exception from any of them aborts
    // construction, so no view model is returned.
    return newInstance(commonPrefs.get(), flightsPreferences.get(), flightTicketItemsBuilder.get(), state.get());
  }

  public static SellersViewModelFactory create(javax.inject.Provider<CommonPreferences> commonPrefs,
      javax.inject.Provider<FlightsPreferences> flightsPreferences,
      javax.inject.Provider<FlightTicketItemsBuilder> flightTicketItemsBuilder,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    return new SellersViewModelFactory(commonPrefs, flightsPreferences, flightTicketItemsBuilder, state);
  }

  public static SellersViewModel newInstance(CommonPreferences commonPrefs,
      FlightsPreferences flightsPreferences, FlightTicketItemsBuilder flightTicketItemsBuilder,
      kotlinx.coroutines.flow.MutableStateFlow<String> state) {
    return new SellersViewModel(commonPrefs, flightsPreferences, flightTicketItemsBuilder, state);
  }
}
