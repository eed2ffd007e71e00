/*
 * Builds the seller items shown for one ticket and exposes them through BaseViewModel's
 * wish/reduce state flow. A SearchResultsLoaded wish stores the ticket and search result, and
 * updateResults builds the items through FlightTicketItemsBuilder. Those items come back as an
 * ItemsLoaded wish sent into intentions, so they land in a later reduce pass. A later true
 * emission of the preferences' update-search-results flow sends Reset, which emits Dismissed, and
 * then CheapestChanged.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import app.flights.ticketcard.SellerItem
import app.flights.ticketcard.areSellersValid
import com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.Agent
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SellersViewModel(
    private val commonPrefs: CommonPreferences,
    private val flightsPreferences: FlightsPreferences,
    private val sellerItemsBuilder: FlightTicketItemsBuilder,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : BaseViewModel<SellersViewModel.SellersWish, SellersViewModel.SellersState, SellersViewModel.SideEffect>() {

    /**
     * Starts from the default SellersState: an empty ticket id, no items and all flags false.
     */
    override val _state: MutableStateFlow<SellersState> = MutableStateFlow(SellersState())

    init {
        // Skip the current value and react only to later changes
        flightsPreferences.updateSearchResultsFlow.drop(1).onEach {
            // Only true emissions act. Reset is queued before CheapestChanged, so Dismissed is
            // sent before resultsOutdated is set.
            if (it) {
                intentions.trySend(SellersWish.Reset)
                intentions.trySend(SellersWish.CheapestChanged(cheapest = true))
            }
        }.launchIn(viewModelScope)
    }

    override fun reduce(wish: SellersWish): SellersState {
        val currentState = state.value
        return when (wish) {
            is SellersWish.SearchResultsLoaded -> {
                // This call only enqueues an ItemsLoaded wish, so the state returned here still
                // holds the old items.
                updateResults(
                    wish.ticketId,
                    wish.cheapest,
                    wish.searchResult,
                    wish.baggageFilterAvailable,
                    wish.resultsOutdated
                )
                currentState.copy(
                    ticketId = wish.ticketId,
                    cheapest = wish.cheapest,
                    searchResult = wish.searchResult,
                    resultsOutdated = flightsPreferences.isUpdateSearchResults() || System.currentTimeMillis() > flightsPreferences.getResultsOutdatedTriggerTime()
                )
            }
            is SellersWish.ItemsLoaded -> {
                currentState.copy(items = wish.items, baggageFilterAvailable = wish.resultsOutdated)
            }
            is SellersWish.CheapestChanged -> {
                currentState.copy(resultsOutdated = wish.cheapest)
            }
            is SellersWish.Reset -> {
                // Leaves the state unchanged; the only effect is the Dismissed side effect, sent
                // with trySend, which does not suspend.
                currentState.also { sideEffectChannel.trySend(SideEffect.Dismissed) }
            }
        }
    }

    private fun updateResults(
        ticketId: String,
        cheapest: Boolean,
        searchResult: SearchResultsResponseDTO?,
        baggageFilterAvailable: Boolean,
        resultsOutdated: Boolean
    ) {
        // With cheapest set, the ticket is taken from the direct-flight entries whose
        // cheapestTicket id matches. Otherwise it comes from the general ticket list. With no
        // match or a null result the ticket is null.
        val ticket = if (cheapest) {
            searchResult?.directFlights?.firstOrNull { it.cheapestTicket.id == ticketId }?.cheapestTicket
        } else {
            searchResult?.tickets?.firstOrNull { it.id == ticketId }
        }

        // Both the agents map and the ticket must be non-null. Otherwise no ItemsLoaded is sent
        // and the previous items stay.
        searchResult?.agents?.let { sellersMap ->
            ticket?.let {
                val sellers = mutableListOf<Agent>()
                sellersMap.forEach { (key, value) ->
                    sellers.add(Agent(value.id, AgentLabels.format(value.label, commonPrefs.selectedLanguage, locale.value)))
                }
                // first() throws when the ticket has no segments. A single segment gives empty
                // return flights; with more, only the last segment supplies them.
                val departureFlights = it.segments.first().flights
                val returnFlights = if (it.segments.size > 1) it.segments.last().flights else emptyList()

                val items = sellerItemsBuilder.buildTicketItems(
                    ticket = it,
                    agents = sellersMap,
                    toFlights = departureFlights,
                    fromFlights = returnFlights,
                    withBaggage = baggageFilterAvailable
                )

                // When outdated, the flag is the negation of areSellersValid over the SellerItem
                // entries, so valid sellers give false. Otherwise the current
                // baggageFilterAvailable is kept.
                intentions.trySend(
                    SellersWish.ItemsLoaded(items, resultsOutdated.let { outdated ->
                        if (outdated) !items.filterIsInstance<SellerItem>().areSellersValid()
                        else state.value.baggageFilterAvailable
                    })
                )
            }
        }
    }

    /**
     * Replaced by a copy on each reduce. The defaults describe the state before any search result
     * arrives.
     */
    data class SellersState(
        val ticketId: String = "",
        val cheapest: Boolean = false,
        val searchResult: SearchResultsResponseDTO? = null,
        val items: List<Item> = emptyList(),
        val resultsOutdated: Boolean = false,
        val baggageFilterAvailable: Boolean = false
    )

    sealed class SellersWish {
        /**
         * resultsOutdated defaults to true, so callers that omit it get the areSellersValid check
         * in updateResults.
         */
        class SearchResultsLoaded(val ticketId: String, val cheapest: Boolean, val searchResult: SearchResultsResponseDTO?, val baggageFilterAvailable: Boolean, val resultsOutdated: Boolean = true) : SellersWish()
        class CheapestChanged(val cheapest: Boolean) : SellersWish()
        class ItemsLoaded(val items: List<Item>, val resultsOutdated: Boolean) : SellersWish()
        object Reset : SellersWish()
    }

    sealed class SideEffect {
        object Dismissed : SideEffect()
    }
}
