/*
 * Keeps the hotels for a hotel picker and turns them into list rows, either all of them or only
 * those matching a search. LoadHotels stores the hotels sorted by name, without empty names, and
 * converts them in a coroutine. SearchText filters the stored list in a coroutine. Both post their
 * rows as a ShowItems wish, and only that wish's branch changes items.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.toHotelItems
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.EmptyStateItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelectHotelViewModel : BaseViewModel<SelectHotelViewModel.Wish, SelectHotelViewModel.State, Unit>() {

    data class State(
        val hotels: List<FoundHotel> = emptyList(),
        val items: List<Item> = emptyList(),
    )

    sealed interface Wish {
        class LoadHotels(val hotels: List<FoundHotel>) : Wish
        class SearchText(val text: String) : Wish
        class ShowItems(val items: List<Item>) : Wish
    }

    override val _state = MutableStateFlow(
        value = State()
    )

    override fun reduce(wish: Wish): State {
        val state by state
        return when (wish) {
            is Wish.LoadHotels -> state.copy(
                hotels = wish.hotels
                    .sortedWith { hotel1, hotel2 ->
                        compareValues(hotel1.name, hotel2.name)
                    }
                    .filter { it.name.isNotEmpty() },
            ).also {
                // Uses the sorted and filtered list from the new state, so the rows follow name
                // order and leave out nameless hotels.
                prepareItems(it.hotels)
            }

            is Wish.SearchText -> {
                // Matches against the full stored list, not the rows now shown, so each search
                // starts afresh. The state comes back unchanged and the rows arrive later through
                // ShowItems.
                search(state.hotels, wish.text)
                state
            }

            is Wish.ShowItems -> state.copy(
                items = wish.items,
            )
        }
    }

    private fun prepareItems(hotels: List<FoundHotel>) {
        viewModelScope.launch {
            val hotelItems = hotels.toHotelItems()
            intentions.trySend(
                Wish.ShowItems(
                    items = hotelItems,
                )
            )
        }
    }

    private fun search(hotels: List<FoundHotel>, text: String) {
        viewModelScope.launch {
            // Matches a substring case-insensitively: "plaza" matches "Grand Plaza", and an empty
            // text matches every hotel.
            val filteredHotels = hotels.filter { it.name.contains(other = text, ignoreCase = true) }
            val hotelItems = filteredHotels.toHotelItems()
            // When nothing matches, a single empty-state row is shown instead of an empty list.
            if (hotelItems.isEmpty()) {
                intentions.trySend(
                    Wish.ShowItems(
                        items = listOf(
                            EmptyStateItem(
                                icon = R.drawable.ta_img_zero_data,
                                title = R.string.ta_default_zero_data_title,
                                subtitle = R.string.ta_default_zero_data_subtitle,
                            )
                        ),
                    )
                )
            } else {
                intentions.trySend(
                    Wish.ShowItems(
                        items = hotelItems,
                    )
                )
            }
        }
    }
}
