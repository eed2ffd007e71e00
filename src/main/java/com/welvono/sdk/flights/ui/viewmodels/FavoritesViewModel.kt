/*
 * Holds the saved flight searches as list rows. The constructor subscribes to the favourites
 * manager's flow in viewModelScope and turns each emitted list into items with the flight items
 * builder. It sends those items back as a FavoritesLoaded wish, so reduce is the only place that
 * sets the items. Removal also goes through reduce, which tracks an analytics event and tells the
 * manager. The subscription is cancelled with viewModelScope when the view model is cleared.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import app.favorites.FavoritesManager
import com.welvono.sdk.flights.ui.builders.FlightItemsBuilder
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The saved flight searches. The list follows the stored favourites, so a search saved or removed
 * on another screen shows up here too.
 */
internal class FavoritesViewModel(
    private val analytics: Analytics,
    private val favoritesManager: FavoritesManager,
    private val flightItemsBuilder: FlightItemsBuilder,
) : BaseViewModel<FavoritesViewModel.FavoritesWish, FavoritesViewModel.State, FavoritesViewModel.FavoritesSideEffect>() {

    /**
     * The items are empty until the favourites flow first emits.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    init {
        // trySend does not suspend; if the intentions channel cannot take the wish, that
        // emission's rows are lost until the next emission.
        favoritesManager.getFavorites()
            .onEach { intentions.trySend(FavoritesWish.FavoritesLoaded(flightItemsBuilder.buildFlightItems(it))) }
            .launchIn(viewModelScope)
    }

    sealed class FavoritesWish {
        class FavoritesLoaded(val items: List<Item>) : FavoritesWish()
        class RemoveFavorite(val ticketsInfo: TicketsInfo) : FavoritesWish()
    }

    sealed class FavoritesSideEffect

    data class State(
        val items: List<Item> = emptyList()
    )

    override fun reduce(wish: FavoritesWish): State {
        return when (wish) {
            is FavoritesWish.FavoritesLoaded -> state.value.copy(items = wish.items)
            is FavoritesWish.RemoveFavorite -> state.value.also {
                // This branch returns the current state unchanged, so the row disappears only when
                // the manager's flow emits the shorter list as a new FavoritesLoaded.
                analytics.trackEvent(AnalyticsEvent.DeleteFavoriteFlightsSearchEvent)
                favoritesManager.removeFavorite(wish.ticketsInfo)
            }
        }
    }
}
