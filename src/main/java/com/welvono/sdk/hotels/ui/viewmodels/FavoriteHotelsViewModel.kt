/*
 * Shows the saved favorite hotel searches and lets one be removed. LoadFavorites reads them from
 * FavoriteHotelsPreferences, turns them into rows with FavoriteHotelsItemsBuilder and posts
 * FavoritesLoaded through intentions; only that later wish writes the rows into State.
 * RemoveFavorite logs an analytics event, saves the stored list without that entry and reloads the
 * same way.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.welvono.sdk.hotels.ui.builders.FavoriteHotelsItemsBuilder
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow

internal class FavoriteHotelsViewModel(
    private val analytics: Analytics,
    private val favoriteHotelsPrefs: FavoriteHotelsPreferences,
    private val favoriteHotelsItemBuilder: FavoriteHotelsItemsBuilder,
) : BaseViewModel<FavoriteHotelsViewModel.FavoriteHotelsWish, FavoriteHotelsViewModel.State, FavoriteHotelsViewModel.FavoriteHotelsSideEffect>() {

    private val mutableState = MutableStateFlow(State())

    override val _state: MutableStateFlow<State>
        get() = mutableState

    sealed class FavoriteHotelsWish {
        object LoadFavorites : FavoriteHotelsWish()
        class FavoritesLoaded(
            val items: List<Item>
        ) : FavoriteHotelsWish()

        class RemoveFavorite(
            val hotelSearchRequirements: HotelSearchRequirements
        ) : FavoriteHotelsWish()
    }

    /**
     * With no subclasses declared, this view model has no side effect it can emit.
     */
    sealed class FavoriteHotelsSideEffect

    data class State(
        val items: List<Item> = emptyList()
    )

    private fun loadFavorites() {
        val favorites = favoriteHotelsPrefs.getFavorites()
        intentions.trySend(
            FavoriteHotelsWish.FavoritesLoaded(
                favoriteHotelsItemBuilder.buildItems(favorites)
            )
        )
    }

    override fun reduce(wish: FavoriteHotelsWish): State {
        return when (wish) {
            is FavoriteHotelsWish.FavoritesLoaded -> state.value.copy(items = wish.items)
            // Returns the current state unchanged; the new rows arrive when the posted
            // FavoritesLoaded is reduced.
            FavoriteHotelsWish.LoadFavorites -> state.value.also { loadFavorites() }
            is FavoriteHotelsWish.RemoveFavorite -> state.value.also {
                removeFavorite(wish.hotelSearchRequirements)
            }
        }
    }

    private fun removeFavorite(data: HotelSearchRequirements) {
        analytics.track(AnalyticsEvent.DeleteFavoriteHotelsSearchEvent)

        val favorites = favoriteHotelsPrefs.getFavorites().toMutableList()
        // Only the first entry equal to data is removed; if none matches, the same list is saved
        // again and still reloaded.
        favorites.remove(data)
        favoriteHotelsPrefs.saveFavorites(favorites)

        loadFavorites()
    }
}
