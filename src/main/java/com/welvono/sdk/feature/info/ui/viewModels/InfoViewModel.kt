/*
 * Builds the info menu in one pass. Load assembles the rows from TravelSdk.config and queues them
 * as SetItems, which is the only intention that changes state. Rows under the personal title come
 * first, then the rows under the other title with 28 of top padding. A spacer of 16 closes the
 * list.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import com.welvono.sdk.R
import com.welvono.sdk.config.EnabledInfoItems
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.feature.info.ui.items.InfoItems
import com.welvono.sdk.internal.ui.views.items.SpacerItem
import ui.items.InfoTitleItem
import kotlinx.coroutines.flow.MutableStateFlow

internal class InfoViewModel : BaseViewModel<InfoViewModel.InfoIntention, InfoViewModel.State, InfoViewModel.InfoEffect>() {

    data class State(internal val items: List<Item> = emptyList())
    sealed class InfoIntention {
        object Load : InfoIntention()
        class SetItems(val items: List<Item>) : InfoIntention()
    }
    sealed class InfoEffect

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    override fun reduce(wish: InfoIntention): State {
        var currentState = state.value
        when (wish) {
            is InfoIntention.Load -> {
                loadItems()
            }
            is InfoIntention.SetItems -> {
                currentState = currentState.copy(items = wish.items)
            }
        }
        return currentState
    }

    private fun loadItems() {
        val items = mutableListOf<Item>().apply {
            add(InfoTitleItem(R.string.ta_info_personal_item_title))
            // Favorites needs both its menu flag and at least one of flight or hotel favorites.
            // For example, FAVORITES enabled with both favorites flags false leaves the row out.
            if (TravelSdk.config.enabledInfoItems.contains(EnabledInfoItems.FAVORITES) &&
                (TravelSdk.config.flightsFavoritesEnabled || TravelSdk.config.hotelsFavoritesEnabled)
            ) {
                add(InfoItems.Favorites.create())
            }
            // Help, Contact, Feedback and Legal are always added; only Favorites, AboutApp and
            // RateApp depend on config.
            add(InfoItems.Help.create())
            add(InfoItems.Contact.create())
            add(InfoTitleItem(R.string.ta_info_other_item_title, topPadding = 28))
            if (TravelSdk.config.enabledInfoItems.contains(EnabledInfoItems.ABOUT_APP)) {
                add(InfoItems.AboutApp.create())
            }
            add(InfoItems.Feedback.create())
            if (TravelSdk.config.enabledInfoItems.contains(EnabledInfoItems.RATE_APP)) {
                add(InfoItems.RateApp.create())
            }
            add(InfoItems.Legal.create())
            add(SpacerItem(16))
        }
        // Config is read once per Load, so a later change to it shows only after the next Load.
        intentions.trySend(InfoIntention.SetItems(items))
    }
}
