/*
 * Gives screen code one place to read the filter router, repositories and use cases. Each property
 * asks TicketFiltersExternalApi.get() on every read and keeps no copy, so
 * TicketFiltersExternalApi.init must run before the first read. After that, every read returns the
 * implementation most recently passed to init.
 */
package ru.cyvatix.screen.filters

import cyvatix.flights.search.filters.data.FilterPresetsRepository
import cyvatix.flights.search.filters.data.FiltersHistoryRepository
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter

class ExternalTicketFiltersDependencies {
  /**
   * Resolved on each access. If init is later called with a new implementation, the next read
   * returns that new implementation's router.
   */
  val globalFiltersRouter: GlobalFiltersRouter
    get() = TicketFiltersExternalApi.get().globalFiltersRouter

  val filterPresetsRepository: FilterPresetsRepository
    get() = TicketFiltersExternalApi.get().filterPresetsRepository

  val filtersRepository: FiltersRepository
    get() = TicketFiltersExternalApi.get().filtersRepository

  val filtersHistoryRepository: FiltersHistoryRepository
    get() = TicketFiltersExternalApi.get().filtersHistoryRepository

  val previousFiltersStateRepository: PreviousFiltersStateRepository
    get() = TicketFiltersExternalApi.get().previousFiltersStateRepository

  val createAndSaveFiltersUseCase: CreateAndSaveFiltersUseCase
    get() = TicketFiltersExternalApi.get().createAndSaveFiltersUseCase

  /**
   * Like every property here, this reads through the lateinit holder, so it throws if init has not
   * been called yet.
   */
  val countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase: CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
    get() = TicketFiltersExternalApi.get().countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase

  val swapMetropolisFiltersUseCase: SwapMetropolisFiltersUseCase
    get() = TicketFiltersExternalApi.get().swapMetropolisFiltersUseCase
}
