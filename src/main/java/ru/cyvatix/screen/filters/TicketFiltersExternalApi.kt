/*
 * Lists the routing, repositories and use cases that the filters screen needs from its host, plus
 * a process-wide holder for one implementation. The host passes its implementation to init, and
 * readers such as ExternalTicketFiltersDependencies fetch it through get.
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

interface TicketFiltersExternalApi {

  val globalFiltersRouter: GlobalFiltersRouter

  val filterPresetsRepository: FilterPresetsRepository

  val filtersRepository: FiltersRepository

  val filtersHistoryRepository: FiltersHistoryRepository

  val previousFiltersStateRepository: PreviousFiltersStateRepository

  val createAndSaveFiltersUseCase: CreateAndSaveFiltersUseCase

  val countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase: CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase

  val swapMetropolisFiltersUseCase: SwapMetropolisFiltersUseCase

  companion object {
    /**
     * lateinit: calling get before init throws UninitializedPropertyAccessException. Calling init
     * again replaces the stored instance.
     */
    private lateinit var instance: TicketFiltersExternalApi

    fun init(api: TicketFiltersExternalApi) {
      instance = api
    }

    fun get(): TicketFiltersExternalApi = instance
  }
}
