/*
 * Adapts the caller-facing create call onto FilterStateFactory.createFilterState, passing all six
 * arguments through unchanged and in the same order.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.internal.domain.flights.CitiesDTO;
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO;
import com.welvono.sdk.internal.domain.flights.TicketsInfo;
import dagger.internal.InstanceFactory;

import java.util.List;

// Exposes FilterStateFactory through the FilterViewModel.FilterViewModelFactory interface.
public final class FilterStateFactoryDelegate implements FilterViewModel.FilterViewModelFactory {
  private final FilterStateFactory factory;

  /**
   * Package-private, so code outside this package obtains an instance only through the static
   * create method.
   */
  FilterStateFactoryDelegate(FilterStateFactory factory) {
    this.factory = factory;
  }

  @Override
  public FilterViewModel create(FlightFilter globalFilter,
      FilterBoundariesDTO boundariesDTO, List<CitiesDTO> cities,
      TicketsInfo ticketsInfo, int ticketPrice, boolean isFilteredOut) {
    return factory.createFilterState(globalFilter, boundariesDTO, cities, ticketsInfo, ticketPrice, isFilteredOut);
  }

  public static javax.inject.Provider<FilterViewModel.FilterViewModelFactory> create(FilterStateFactory factory) {
    // Wraps a single delegate in an InstanceFactory, so the returned provider hands back that same
    // object on every get.
    return InstanceFactory.create(new FilterStateFactoryDelegate(factory));
  }
}
