/*
 * Drives an airport search screen: each Wish passes through reduce, which returns the next State
 * and may start work that posts more wishes to intentions or sends a SideEffect through
 * sideEffectChannel. The initial and search wishes first show a fixed placeholder list, then
 * coroutines replace it with built airport items, an empty-state item or an error item. Selecting
 * an airport records it in FlightsPreferences as a recent departure or arrival, depending on the
 * favorite flag, before reporting the selection. A running search is cancelled whenever a new
 * query arrives, so only the latest query can publish results.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.AirportItemsBuilder
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.welvono.sdk.internal.ui.views.items.ContainerItem
import com.welvono.sdk.internal.ui.views.items.ErrorItem
import com.welvono.sdk.internal.ui.views.items.EmptyStateItem
import com.welvono.sdk.internal.ui.views.items.SpacerItem
import flights.api.AirportListApi
import flights.api.AirportSearchApi

internal class SearchAirportsViewModel(
    private val context: Context,
    private val flightsPrefs: FlightsPreferences,
    private val airportsItemBuilder: AirportItemsBuilder,
    private val nearestAirportsUseCase: AirportListApi,
    private val searchAirportsUseCase: AirportSearchApi
): BaseViewModel<SearchAirportsViewModel.Wish, SearchAirportsViewModel.State, SearchAirportsViewModel.SideEffect>() {
    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * Holds the coroutine of the latest query so search can cancel it before starting the next
     * one.
     */
    private var searchJob: Job? = null

    // Placeholder items shown while results are loading
    private val items = mutableListOf<Item>().apply {
        // Ten ContainerItem entries; this same list is returned by reduce for InitialSearch and
        // SearchQuery and handed out by RequestItems.
        repeat (10) { add(ContainerItem()) }
    }

    override fun reduce(wish: Wish): State {
        var currentState = state.value
        // The local items shadows the placeholder field, so the placeholder list is reached
        // through this.items.
        val items = when (wish) {
            is Wish.InitialSearch -> {
                initialSearch(wish.enabled)
                this.items
            }
            is Wish.SearchQuery -> {
                search(wish.text)
                this.items
            }
            is Wish.ItemsLoaded -> {
                // Only cachedItems changes here; the visible items stay as they were.
                return currentState.copy(cachedItems = wish.items)
            }
            is Wish.ItemsUpdated -> wish.items
            is Wish.SelectAirport -> {
                saveRecentAirport(wish.airport, wish.favorite)
                sideEffectChannel.trySend(SideEffect.AirportSelected(wish.airport))
                return currentState
            }
            is Wish.RequestItems -> {
                // Sends the placeholder list, not the current state's items.
                sideEffectChannel.trySend(SideEffect.ItemsShown(this.items))
                return currentState
            }
            is Wish.ShowError -> listOf(wish.item)
        }

        currentState = currentState.copy(items = items)
        return currentState
    }

    private fun saveRecentAirport(
        dto: AirportDTO,
        favorite: Boolean,
    ) {
        // A true favorite flag reads and writes the departure list, and a false flag reads and
        // writes the arrival list.
        val airports = if (favorite) {
            flightsPrefs.getLastSearchedDepartAirports()
        } else {
            flightsPrefs.getLastSearchedArriveAirports()
        }.toMutableList()

        // An entry matches only when both code and type are equal.
        val airport = airports.find { it.code == dto.code && it.type == dto.type }

        // At most three airports are kept, newest first
        if (airport == null) {
            if (airports.size == 3) {
                // For example, with [A, B, C] stored, choosing a new D drops C and saves [D, A,
                // B], while choosing B moves it to the front as [B, A, C].
                airports.removeLast()
            }
        } else {
            airports.remove(airport)
        }

        airports.add(0, dto)

        if (favorite) {
            flightsPrefs.setLastSearchedDepartAirports(airports)
        } else {
            flightsPrefs.setLastSearchedArriveAirports(airports)
        }
    }

    /**
     * When enabled, nearest airports load in a coroutine and a failed lookup yields an empty
     * result list; otherwise items are built at once from recent arrivals, with nearby results
     * turned off.
     */
    private fun initialSearch(enabled: Boolean) {
        if (enabled) {
            viewModelScope.launch {
                val nearestAirports = nearestAirportsUseCase.getAirports().getOrNull().orEmpty().let { airports ->
                    airportsItemBuilder.buildSearchResultItems(
                        results = airports,
                        showNearby = true,
                        lastSearchedAirports = flightsPrefs.getLastSearchedDepartAirports(),
                    )
                }

                // ItemsLoaded is sent before ItemsUpdated, so cachedItems is filled with the same
                // list that becomes visible.
                intentions.trySend(Wish.ItemsLoaded(nearestAirports))
                intentions.trySend(Wish.ItemsUpdated(nearestAirports))
            }
        } else {
            val items = airportsItemBuilder.buildSearchResultItems(
                results = emptyList(),
                showNearby = false,
                lastSearchedAirports = flightsPrefs.getLastSearchedArriveAirports(),
            )
            intentions.trySend(Wish.ItemsLoaded(items))
            intentions.trySend(Wish.ItemsUpdated(items))
        }
    }

    private fun search(text: String) {
        // Cancelling first prevents a slower earlier query from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = searchAirportsUseCase.searchAirports(text)
            result.getOrNull()?.let { airports ->
                val airportItems = airportsItemBuilder.buildAirportItems(airports)
                // A result that builds to a single SpacerItem is treated as no matches and shown
                // as the zero-data empty state instead.
                if (airportItems.size == 1 && airportItems.last() is SpacerItem) {
                    intentions.trySend(
                        Wish.ItemsUpdated(
                            listOf(
                                EmptyStateItem(
                                    icon = R.drawable.ta_img_zero_data,
                                    title = R.string.ta_default_zero_data_title,
                                    subtitle = R.string.ta_default_zero_data_subtitle,
                                )
                            )
                        )
                    )
                } else {
                    intentions.trySend(Wish.ItemsUpdated(airportItems))
                }
            }
            // A failed search replaces the whole list with one ErrorItem, colored from the theme's
            // elevation surface attribute.
            result.exceptionOrNull()?.let { e ->
                intentions.trySend(
                    Wish.ShowError(
                        ErrorItem(
                            throwable = e,
                            color = context.getColorFromAttr(R.attr.ta_elevationSurface2)
                        )
                    )
                )
            }
        }
    }


    /**
     * items is what the screen shows; cachedItems keeps the list produced by the initial search.
     */
    data class State(
        val items: List<Item> = emptyList(),
        val cachedItems: List<Item> = emptyList(),
    )

    /**
     * Requests handled by reduce; some come from outside, while ItemsLoaded, ItemsUpdated and
     * ShowError are also posted by this class's own coroutines.
     */
    sealed class Wish {
        class InitialSearch(val enabled: Boolean): Wish()
        class SearchQuery(val text: String): Wish()
        class ItemsUpdated(val items: List<Item>): Wish()
        class ItemsLoaded(val items: List<Item>): Wish()
        class ShowError(val item: ErrorItem): Wish()
        object RequestItems: Wish()
        class SelectAirport(val airport: AirportDTO, val favorite: Boolean): Wish()
    }

    /**
     * One-off events sent through sideEffectChannel rather than kept in State.
     */
    sealed class SideEffect {
        class ItemsShown(val items: List<Item>): SideEffect()
        class AirportSelected(val airport: AirportDTO): SideEffect()
    }
}
