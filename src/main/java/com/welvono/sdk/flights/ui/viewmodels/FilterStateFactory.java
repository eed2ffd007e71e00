/*
 * Holds only a provider for the FilterBoundariesMapper. The filter, boundaries, cities, tickets
 * info, price and filtered-out flag come from the caller on each call. The instance method fetches
 * a mapper and delegates to the static overload, which calls the FilterViewModel constructor.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.flights.ui.mappers.FilterBoundariesMapper;
import com.welvono.sdk.internal.domain.flights.CitiesDTO;
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO;
import com.welvono.sdk.internal.domain.flights.TicketsInfo;

import java.util.List;

// Combines the assisted arguments with the injected mapper to build a FilterViewModel.
public final class FilterStateFactory {
  private final javax.inject.Provider<FilterBoundariesMapper> mapperProvider;

  public FilterStateFactory(javax.inject.Provider<FilterBoundariesMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static FilterStateFactory create(javax.inject.Provider<FilterBoundariesMapper> mapperProvider) {
    return new FilterStateFactory(mapperProvider);
  }

  public FilterViewModel createFilterState(FlightFilter globalFilter, FilterBoundariesDTO boundariesDTO,
      List<CitiesDTO> cities,
      TicketsInfo ticketsInfo, int ticketPrice, boolean isFilteredOut) {
    // A mapper is requested from the provider on every call, so each FilterViewModel gets whatever
    // instance the provider yields at that moment.
    return createFilterState(globalFilter, boundariesDTO, cities, ticketsInfo, ticketPrice, isFilteredOut, mapperProvider.get());
  }

  public static FilterViewModel createFilterState(FlightFilter globalFilter,
      FilterBoundariesDTO boundariesDTO, List<CitiesDTO> cities,
      TicketsInfo ticketsInfo, int ticketPrice, boolean isFilteredOut, FilterBoundariesMapper filterBoundariesMapper) {
    return new FilterViewModel(globalFilter, boundariesDTO, cities, ticketsInfo, ticketPrice, isFilteredOut, filterBoundariesMapper);
  }
}
