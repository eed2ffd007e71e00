package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs;
import dagger.internal.Factory;
import flights.api.AirportSearchApi;
import flights.api.GeoIpApi;

/**
 * Builds a FlightSearchViewModel from flight and hotel preferences plus the geo IP and airport
 * search APIs; a new view model on each get.
 */
public final class FilterViewModelFactory implements Factory<FlightSearchViewModel> {
  private final u3.a_2<FlightsPreferences> flightsPreferences;

  private final u3.a_2<HotelsPrefs> hotelsPreferences;

  private final u3.a_2<GeoIpApi> geoIpApi;

  private final u3.a_2<AirportSearchApi> airportSearchApi;

  public FilterViewModelFactory(u3.a_2<FlightsPreferences> flightsPreferences,
      u3.a_2<HotelsPrefs> hotelsPreferences, u3.a_2<GeoIpApi> geoIpApi,
      u3.a_2<AirportSearchApi> airportSearchApi) {
    this.flightsPreferences = flightsPreferences;
    this.hotelsPreferences = hotelsPreferences;
    this.geoIpApi = geoIpApi;
    this.airportSearchApi = airportSearchApi;
  }

  @Override
  public FlightSearchViewModel get() {
    // Providers are resolved on each call, in the same order as the constructor parameters.
    return newInstance(flightsPreferences.get(), hotelsPreferences.get(), geoIpApi.get(), airportSearchApi.get());
  }

  public static FilterViewModelFactory create(u3.a_2<FlightsPreferences> flightsPreferences,
      u3.a_2<HotelsPrefs> hotelsPreferences, u3.a_2<GeoIpApi> geoIpApi,
      u3.a_2<AirportSearchApi> airportSearchApi) {
    return new FilterViewModelFactory(flightsPreferences, hotelsPreferences, geoIpApi, airportSearchApi);
  }

  /**
   * Takes already resolved dependencies, for callers that build the view model without providers.
   */
  public static FlightSearchViewModel newInstance(FlightsPreferences flightsPreferences,
      HotelsPrefs hotelsPreferences, GeoIpApi geoIpApi, AirportSearchApi airportSearchApi) {
    return new FlightSearchViewModel(flightsPreferences, hotelsPreferences, geoIpApi, airportSearchApi);
  }
}
