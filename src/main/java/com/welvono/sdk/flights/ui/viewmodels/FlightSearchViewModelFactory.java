/*
 * Builds FlightSearchViewModel instances for dependency injection from four providers: flights
 * preferences, hotels preferences, a geo-IP API and an airport search API. The injector calls
 * create once to store the providers, then calls get on demand. get resolves all four providers
 * and passes the results to newInstance, which calls the view model constructor directly. Nothing
 * is cached here, so each get call yields a new view model.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs;
import dagger.internal.Factory;
import flights.api.AirportSearchApi;
import flights.api.GeoIpApi;

public final class FlightSearchViewModelFactory implements Factory<FlightSearchViewModel> {
  private final javax.inject.Provider<FlightsPreferences> flightsPreferences;

  /**
   * This field is typed HotelsPrefs, not FlightsPreferences, and the flight view model receives it
   * as its second constructor argument.
   */
  private final javax.inject.Provider<HotelsPrefs> hotelsPreferences;

  private final javax.inject.Provider<GeoIpApi> geoIpApi;

  private final javax.inject.Provider<AirportSearchApi> airportSearchApi;

  public FlightSearchViewModelFactory(javax.inject.Provider<FlightsPreferences> flightsPreferences,
      javax.inject.Provider<HotelsPrefs> hotelsPreferences, javax.inject.Provider<GeoIpApi> geoIpApi,
      javax.inject.Provider<AirportSearchApi> airportSearchApi) {
    this.flightsPreferences = flightsPreferences;
    this.hotelsPreferences = hotelsPreferences;
    this.geoIpApi = geoIpApi;
    this.airportSearchApi = airportSearchApi;
  }

  @Override
  public FlightSearchViewModel get() {
    // Providers are resolved left to right in constructor order; whether repeat calls get the same
    // preferences or API objects depends on how those providers are scoped, not on this class.
    return newInstance(flightsPreferences.get(), hotelsPreferences.get(), geoIpApi.get(), airportSearchApi.get());
  }

  public static FlightSearchViewModelFactory create(javax.inject.Provider<FlightsPreferences> flightsPreferences,
      javax.inject.Provider<HotelsPrefs> hotelsPreferences, javax.inject.Provider<GeoIpApi> geoIpApi,
      javax.inject.Provider<AirportSearchApi> airportSearchApi) {
    return new FlightSearchViewModelFactory(flightsPreferences, hotelsPreferences, geoIpApi, airportSearchApi);
  }

  public static FlightSearchViewModel newInstance(FlightsPreferences flightsPreferences,
      HotelsPrefs hotelsPreferences, GeoIpApi geoIpApi, AirportSearchApi airportSearchApi) {
    return new FlightSearchViewModel(flightsPreferences, hotelsPreferences, geoIpApi, airportSearchApi);
  }
}
