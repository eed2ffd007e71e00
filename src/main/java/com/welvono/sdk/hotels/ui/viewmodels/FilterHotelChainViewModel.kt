/*
 * Keeps the hotel-chain filter's selection and rebuilds its checkbox rows after every change to
 * it. ApplyFilter seeds the chain list and selection. The select, deselect, add-all and clear
 * wishes update selectedChains and call publishItems, which posts the sorted rows back as an
 * ItemsLoaded wish. SelectFilter hands the selection out as a ChainsSideEffect.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.welvono.sdk.hotels.ui.items.CheckableNameItem
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.SpacerItem
import app.flights.ticketcard.FilterSelectAllItem
import kotlinx.coroutines.flow.MutableStateFlow

class FilterHotelChainViewModel : BaseViewModel<
    FilterHotelChainViewModel.Wish,
    FilterHotelChainViewModel.State,
    FilterHotelChainViewModel.SideEffect,
    >() {

    /**
     * hotelChains holds every chain offered and selectedChains the checked subset. selectedAll
     * changes only through ApplyFilter, AddAllToFilter and ClearFilter.
     */
    data class State(
        val hotelChains: List<String> = emptyList(),
        val items: List<Item> = emptyList(),
        val selectedChains: List<String> = emptyList(),
        val selectedAll: Boolean = false,
    )

    sealed class Wish {

        class ItemsLoaded(val items: List<Item>) : Wish()

        class SelectChain(val chain: String) : Wish()

        class DeselectChain(val chain: String) : Wish()

        class ApplyFilter(
            val hotelChains: List<String>,
            val selectedChains: List<String>,
            val selectedAll: Boolean,
        ) : Wish()

        data object AddAllToFilter : Wish()

        data object ClearFilter : Wish()

        data object SelectFilter : Wish()
    }

    sealed interface SideEffect {

        class ChainsSideEffect(
            val selectedChains: List<String>,
        ) : SideEffect

    }

    override val _state = MutableStateFlow(
        value = State()
    )

    override fun reduce(wish: Wish): State {
        val state by state
        return when (wish) {
            is Wish.ItemsLoaded -> state.copy(
                items = wish.items,
            )

            is Wish.ApplyFilter -> state.copy(
                hotelChains = wish.hotelChains,
                selectedChains = wish.selectedChains,
                selectedAll = wish.selectedAll,
            ).also {
                // Rows are rebuilt from the wish's own lists, not from the state copy. The
                // selectedAll flag is passed to the rows and stored in state.
                publishItems(wish.hotelChains, wish.selectedChains, wish.selectedAll)
            }

            is Wish.AddAllToFilter -> {
                // Takes the names of the chain rows now shown, so the spacer and select-all rows
                // drop out. If no rows have been published yet, the selection comes out empty.
                val selectedChains = itemsToChain(state.items)
                val selectedAll = true
                state.copy(
                    selectedChains = selectedChains,
                    selectedAll = selectedAll,
                ).also {
                    publishItems(state.hotelChains, selectedChains, selectedAll)
                }
            }

            is Wish.ClearFilter -> {
                val selectedChains = emptyList<String>()
                val selectedAll = false
                state.copy(
                    selectedChains = selectedChains,
                    selectedAll = selectedAll,
                ).also {
                    publishItems(state.hotelChains, selectedChains, selectedAll)
                }
            }

            is Wish.SelectChain -> state.copy(
                selectedChains = state.selectedChains.toMutableList().also { it.add(wish.chain) },
            ).also {
                // The select-all row is checked only when the counts match. With 3 chains and 2
                // selected, selecting the third gives 3 == 3, so it turns on, but the stored
                // selectedAll stays as it was.
                publishItems(
                    state.hotelChains,
                    it.selectedChains,
                    state.hotelChains.size == it.selectedChains.size,
                )
            }

            is Wish.DeselectChain -> state.copy(
                selectedChains = state.selectedChains.toMutableList().also { it.remove(wish.chain) },
            ).also {
                // The same count test runs after removal: going from 3 of 3 to 2 of 3 unchecks the
                // select-all row.
                publishItems(
                    state.hotelChains,
                    it.selectedChains,
                    state.hotelChains.size == it.selectedChains.size,
                )
            }

            is Wish.SelectFilter -> {
                // Sends the selection outward and returns the state untouched. trySend does not
                // suspend, so reduce returns at once.
                sideEffectChannel.trySend(
                    SideEffect.ChainsSideEffect(
                        selectedChains = state.selectedChains,
                    )
                )
                state
            }
        }
    }

    private fun itemsToChain(items: List<Item>): List<String> {
        return items.filterIsInstance<CheckableNameItem>()
            .map { it.name }
    }

    private fun publishItems(
        hotelChains: List<String>,
        selectedChains: List<String>,
        selectedAll: Boolean,
    ) {
        val items = mutableListOf<Item>()
        hotelChains.forEach {
            items.add(
                CheckableNameItem(
                    name = it,
                    isChecked = when (selectedChains.contains(it)) {
                        true -> true
                        false -> false
                    }
                )
            )
        }
        // The casts hold because only CheckableNameItem rows have been added so far. Rows sort by
        // name in natural string order.
        if (items.size > 1) items.sortWith { item1, item2 ->
            compareValues((item1 as CheckableNameItem).name, (item2 as CheckableNameItem).name)
        }

        // Select-all row goes first, followed by a spacer, then the sorted chains.
        items.add(0, SpacerItem(15))
        // Inserting at index 0 after the spacer pushes the spacer to index 1. For chains [B, A]
        // with A selected, the rows become select-all, spacer, A checked, B unchecked.
        items.add(0, FilterSelectAllItem(checked = selectedAll))

        // The rows reach state only when this ItemsLoaded wish is reduced, so items trails the
        // selection change that caused it.
        intentions.trySend(
            Wish.ItemsLoaded(
                items = items
            )
        )
    }

}
