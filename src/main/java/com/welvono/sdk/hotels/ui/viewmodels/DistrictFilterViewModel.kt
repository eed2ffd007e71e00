/*
 * Keeps the checklist for a district filter: the districts on offer, the ids picked among them,
 * the matching names and a select-all flag. Every wish goes through reduce, which returns the next
 * State. Wishes that change the selection also call publishItems. It rebuilds the checkable rows
 * and posts them back through intentions as ItemsLoaded, so the rows reach state.items on a later
 * reduce, not in the same one. SelectFilter only hands the current ids and names out as a
 * SelectionApplied side effect.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.welvono.sdk.hotels.ui.items.CheckableIdItem
import com.welvono.sdk.internal.domain.hotels.locations.DistrictDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import app.flights.ticketcard.FilterSelectAllItem
import com.welvono.sdk.internal.ui.views.items.SpacerItem
import kotlinx.coroutines.flow.MutableStateFlow

internal class DistrictFilterViewModel : BaseViewModel<DistrictFilterViewModel.DistrictFilterWish, DistrictFilterViewModel.State, DistrictFilterViewModel.FilterSideEffect>() {

    override val _state: MutableStateFlow<State>
        get() = mutableState

    private val mutableState = MutableStateFlow(State())

    sealed class DistrictFilterWish {
        class UpdateDistricts(
            val hotelDistricts: List<DistrictDTO>,
            val selectedDistricts: List<Int>,
            val selectedAll: Boolean
        ) : DistrictFilterWish()

        class ItemsLoaded(
            val items: List<Item>
        ) : DistrictFilterWish()

        class SelectDistrict(
            val districtId: Int
        ) : DistrictFilterWish()

        class DeselectDistrict(
            val districtId: Int
        ) : DistrictFilterWish()

        data object AddAllToFilter : DistrictFilterWish()
        data object ClearFilter : DistrictFilterWish()
        data object SelectFilter : DistrictFilterWish()
    }

    /**
     * hotelDistricts is the lookup table that SelectDistrict and DeselectDistrict search by id.
     * items changes only through ItemsLoaded, so right after an UpdateDistricts it still holds the
     * older rows until the queued wish is reduced.
     */
    data class State(
        val hotelDistricts: List<DistrictDTO> = emptyList(),
        val items: List<Item> = emptyList(),
        val selectedDistricts: List<Int> = emptyList(),
        val selectedDistrictsNames: List<String> = emptyList(),
        val selectedAll: Boolean = false
    )

    sealed interface FilterSideEffect {
        class SelectionApplied(
            val selectedDistricts: List<Int>,
            val selectedDistrictsNames: List<String>
        ) : FilterSideEffect
    }

    /**
     * Takes the id of every CheckableIdItem whether or not it is checked; the type filter drops
     * the select-all row and the spacer. Rows [SelectAll, Spacer, A(1), B(2)] give [1, 2].
     */
    private fun extractSelectedIds(items: List<Item>): List<Int> {
        return items
            .filterIsInstance<CheckableIdItem>()
            .map { it.id }
    }

    /**
     * Walks the rows in the same order as extractSelectedIds, so the two results line up index by
     * index.
     */
    private fun extractSelectedNames(items: List<Item>): List<String> {
        return items
            .filterIsInstance<CheckableIdItem>()
            .map { it.name }
    }

    override fun reduce(wish: DistrictFilterWish): State {
        // This snapshot is taken before the wish is applied, and every branch below builds its
        // result from it.
        val state = state.value
        return when (wish) {
            is DistrictFilterWish.UpdateDistricts -> {
                // Only ids are passed in here; selectedDistrictsNames is looked up from the passed
                // districts so that a later SelectFilter reports names matching these ids.
                publishItems(
                    hotelDistricts = wish.hotelDistricts,
                    selectedIds = wish.selectedDistricts,
                    selectedAll = wish.selectedAll,
                )

                state.copy(
                    hotelDistricts = wish.hotelDistricts,
                    selectedDistricts = wish.selectedDistricts,
                    selectedDistrictsNames = wish.selectedDistricts.mapNotNull { id ->
                        wish.hotelDistricts.firstOrNull { it.id == id }?.name
                    },
                    selectedAll = wish.selectedAll,
                )
            }

            is DistrictFilterWish.ItemsLoaded -> {
                state.copy(items = wish.items)
            }

            is DistrictFilterWish.SelectDistrict -> {
                val selectedDistricts = state.selectedDistricts.toMutableList()
                val selectedDistrictsNames = state.selectedDistrictsNames.toMutableList()
                // An id already in the list is added again, so selecting a district twice stores
                // it twice; first below throws NoSuchElementException when the id is not among
                // hotelDistricts.
                selectedDistricts.add(wish.districtId)
                selectedDistrictsNames.add(
                    state.hotelDistricts.first { it.id == wish.districtId }.name
                )

                publishItems(
                    hotelDistricts = state.hotelDistricts,
                    selectedIds = selectedDistricts,
                    selectedAll = state.hotelDistricts.size == selectedDistricts.size
                )

                state.copy(
                    selectedDistricts = selectedDistricts,
                    selectedDistrictsNames = selectedDistrictsNames
                )
            }

            is DistrictFilterWish.DeselectDistrict -> {
                val selectedDistricts = state.selectedDistricts.toMutableList()
                val selectedDistrictsNames = state.selectedDistrictsNames.toMutableList()
                // remove drops only the first equal entry, and the name is removed by value, so
                // when two districts share a name the first equal name goes.
                selectedDistricts.remove(wish.districtId)
                selectedDistrictsNames.remove(
                    state.hotelDistricts.first { it.id == wish.districtId }.name
                )
                publishItems(
                    hotelDistricts = state.hotelDistricts,
                    selectedIds = selectedDistricts,
                    selectedAll = state.hotelDistricts.size == selectedDistricts.size
                )

                state.copy(
                    selectedDistricts = selectedDistricts,
                    selectedDistrictsNames = selectedDistrictsNames
                )
            }

            DistrictFilterWish.AddAllToFilter -> {
                // The ids come from the rows last stored in state.items, not from hotelDistricts,
                // so they follow the name-sorted row order and are empty if no ItemsLoaded has
                // been reduced yet.
                val selectedDistricts = extractSelectedIds(state.items)
                val selectedDistrictsNames = extractSelectedNames(state.items)
                publishItems(
                    hotelDistricts = state.hotelDistricts,
                    selectedIds = selectedDistricts,
                    selectedAll = true,
                )

                state.copy(
                    selectedDistricts = selectedDistricts,
                    selectedDistrictsNames = selectedDistrictsNames,
                    selectedAll = true
                )
            }

            DistrictFilterWish.ClearFilter -> {
                val selectedDistricts = emptyList<Int>()
                val selectedDistrictsNames = emptyList<String>()
                publishItems(
                    hotelDistricts = state.hotelDistricts,
                    selectedIds = selectedDistricts,
                    selectedAll = false,
                )

                state.copy(
                    selectedDistricts = selectedDistricts,
                    selectedDistrictsNames = selectedDistrictsNames,
                    selectedAll = false
                )
            }

            DistrictFilterWish.SelectFilter -> {
                // The state is returned unchanged, so applying the filter keeps the selection for
                // later edits.
                sideEffectChannel.trySend(
                    FilterSideEffect.SelectionApplied(
                        selectedDistricts = state.selectedDistricts,
                        selectedDistrictsNames = state.selectedDistrictsNames,
                    )
                )
                state
            }
        }
    }

    /**
     * Builds one row per district, checked when its id is in selectedIds, and posts them as
     * ItemsLoaded rather than returning them. Districts B(2) and A(1) with selectedIds [2] give
     * [SelectAll(false), Spacer(15), A unchecked, B checked].
     */
    private fun publishItems(
        hotelDistricts: List<DistrictDTO>,
        selectedIds: List<Int>,
        selectedAll: Boolean
    ) {
        fun buildCheckableIdItem(district: DistrictDTO): CheckableIdItem {
            return CheckableIdItem(
                id = district.id,
                name = district.name,
                isChecked = selectedIds.contains(district.id)
            )
        }

        val items = hotelDistricts
            .map(::buildCheckableIdItem)
            .toMutableList<Item>()

        // The comparator casts to CheckableIdItem, so sorting must happen before the
        // select-all header and spacer are inserted.
        if (items.size > 1) {
            items.sortWith(DistrictNameComparator())
        }

        // Both inserts go to index 0, so the later one ends up first: the select-all row, then the
        // spacer, then the sorted districts.
        items.add(0, SpacerItem(15))
        items.add(0, FilterSelectAllItem(checked = selectedAll))

        intentions.trySend(
            DistrictFilterWish.ItemsLoaded(
                items = items
            )
        )
    }

    class DistrictNameComparator : Comparator<Item> {
        /**
         * String.compareTo orders by character code, so the sort is case-sensitive and uppercase
         * names come before lowercase ones; a row that is not a CheckableIdItem throws
         * ClassCastException.
         */
        override fun compare(o1: Item, o2: Item): Int {
            return (o1 as CheckableIdItem).name.compareTo(
                (o2 as CheckableIdItem).name
            )
        }
    }
}
