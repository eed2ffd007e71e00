/*
 * Keeps the agency filter screen's state: the gates by id, the selected agency ids and names, a
 * select-all flag and the rows to render. Each Wish goes through reduce, which returns the next
 * State. Every change to the selection also calls sendItems, which rebuilds the row list and
 * dispatches it as a separate SetItems wish instead of writing it into the returned state.
 * SelectFilter makes no change and emits ApplyFilter with the current selection and rows.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.welvono.sdk.hotels.ui.items.CheckableIdNameItem
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.views.items.SpacerItem
import app.flights.ticketcard.FilterSelectAllItem
import app.hotel.search.GateResult
import kotlinx.coroutines.flow.MutableStateFlow

internal class FilterAgenciesViewModel : BaseViewModel<FilterAgenciesViewModel.Wish, FilterAgenciesViewModel.State, FilterAgenciesViewModel.Effect>() {

    /**
     * selectedAgencies and selectedAgenciesNames are separate lists, and the AddToFilter and
     * RemoveFromFilter branches change them one entry per matching gate.
     */
    data class State(
        val gates: Map<Int, GateResult> = mapOf(),
        val items: List<Item> = listOf(),
        val selectedAgencies: List<Int> = listOf(),
        val selectedAgenciesNames: List<String> = listOf(),
        val selectedAll: Boolean = false,
    )

    sealed class Wish {
        class SetItems(val items: List<Item>) : Wish()
        class LoadFilter(
            val gates: Map<Int, GateResult>,
            val selectedAgencies: List<Int>,
            val selectedAll: Boolean
        ) : Wish()

        class AddToFilter(val id: Int, val title: String) : Wish()
        class RemoveFromFilter(val id: Int, val title: String) : Wish()

        data object AddAllToFilter : Wish()
        data object ClearFilter : Wish()
        data object SelectFilter : Wish()
    }

    sealed interface Effect {
        class ApplyFilter(
            val selectedAgencies: List<Int>,
            val items: List<Item>,
            val selectedAgenciesNames: List<String>
        ) : Effect
    }

    override val _state = MutableStateFlow(State())

    // Ids of all agency items in the given list.
    private fun getAgencyIds(items: List<Item>): List<Int> {
        return items.filterIsInstance<CheckableIdNameItem>().map { it.id }
    }

    /**
     * The new selection is passed to sendItems before the updated state is returned, so the
     * checkbox rows come from the local lists and not from state.value.
     */
    override fun reduce(wish: Wish): State {
        val current = state.value
        when (wish) {
            is Wish.SetItems -> {
                return current.copy(items = wish.items)
            }
            is Wish.LoadFilter -> {
                // Names are appended to the existing names list, not to an empty one. Selected ids
                // missing from gates add no name but stay in selectedAgencies.
                val list = current.selectedAgenciesNames.toMutableList()
                wish.selectedAgencies.forEach { id ->
                    wish.gates[id]?.let { gate ->
                        list.add(gate.name)
                    }
                }
                sendItems(wish.gates, wish.selectedAgencies, wish.selectedAll)
                return current.copy(
                    gates = wish.gates,
                    selectedAgencies = wish.selectedAgencies,
                    selectedAgenciesNames = list,
                    selectedAll = wish.selectedAll,
                )
            }
            is Wish.AddToFilter -> {
                val selectedAgencies = current.selectedAgencies.toMutableList()
                val selectedAgenciesNames = current.selectedAgenciesNames.toMutableList()
                // Gates are matched by title, not by wish.id, so every gate sharing a name is
                // toggled together. For example, with gates {1:"A", 2:"A", 3:"B"}, adding "A"
                // yields ids [1, 2] and names ["A", "A"].
                current.gates.forEach { (id, gate) ->
                    if (gate.name == wish.title) {
                        selectedAgencies.add(id)
                        selectedAgenciesNames.add(wish.title)
                    }
                }
                // This flag only sets the select-all row built by sendItems. The returned copy
                // leaves State.selectedAll unchanged.
                val selectedAll = current.gates.size == selectedAgencies.size
                sendItems(current.gates, selectedAgencies, selectedAll)
                return current.copy(
                    selectedAgencies = selectedAgencies,
                    selectedAgenciesNames = selectedAgenciesNames
                )
            }
            is Wish.RemoveFromFilter -> {
                val selectedAgencies = current.selectedAgencies.toMutableList()
                val selectedAgenciesNames = current.selectedAgenciesNames.toMutableList()
                current.gates.forEach { (id, gate) ->
                    if (gate.name == wish.title) {
                        // remove drops only the first equal element, once for each matching gate.
                        selectedAgencies.remove(id)
                        selectedAgenciesNames.remove(wish.title)
                    }
                }
                val selectedAll = current.gates.size == selectedAgencies.size
                sendItems(current.gates, selectedAgencies, selectedAll)
                return current.copy(
                    selectedAgencies = selectedAgencies,
                    selectedAgenciesNames = selectedAgenciesNames
                )
            }
            is Wish.AddAllToFilter -> {
                // Ids and names are taken from the same map, so both lists hold one entry per
                // gate, in the map's iteration order.
                val selectedAgencies = current.gates.keys.toMutableList()
                val selectedAgenciesNames = current.gates.values.map { it.name }
                val selectedAll = true
                sendItems(current.gates, selectedAgencies, selectedAll)
                return current.copy(
                    selectedAgencies = selectedAgencies,
                    selectedAgenciesNames = selectedAgenciesNames,
                    selectedAll = selectedAll
                )
            }
            is Wish.ClearFilter -> {
                val selectedAll = false
                // The rows are rebuilt from the empty selection before the cleared state is
                // returned.
                sendItems(current.gates, emptyList(), selectedAll)
                val selectedAgencies = emptyList<Int>()
                val selectedAgenciesNames = emptyList<String>()
                return current.copy(
                    selectedAgencies = selectedAgencies,
                    selectedAgenciesNames = selectedAgenciesNames,
                    selectedAll = selectedAll
                )
            }
            is Wish.SelectFilter -> {
                // Sends the selection held in state right now. Changes that have not yet been
                // reduced are not included.
                sendEffect(
                    Effect.ApplyFilter(
                        selectedAgencies = current.selectedAgencies,
                        items = current.items,
                        selectedAgenciesNames = current.selectedAgenciesNames
                    )
                )
                return current
            }
        }
    }

    /**
     * Builds the rows as: the select-all row, a spacer, then one checkable row for each distinct
     * gate name, sorted by name.
     */
    private fun sendItems(gates: Map<Int, GateResult>, selectedAgencies: List<Int>, selectedAll: Boolean) {
        val items = mutableListOf<Item>()
        val gateNames = mutableListOf<String>()
        // Only the first gate seen for each name gets a row. Its id decides whether that row is
        // checked.
        gates.forEach { (id, gate) ->
            if (!gateNames.contains(gate.name)) {
                items.add(
                    CheckableIdNameItem(
                        id,
                        gate.name,
                        selectedAgencies.contains(id)
                    )
                )
                gateNames.add(gate.name)
            }
        }
        // The cast always succeeds, because at this point the list holds only CheckableIdNameItem
        // rows.
        if (items.size > 1) {
            items.sortWith(compareBy { (it as CheckableIdNameItem).name })
        }
        // Both inserts use index 0, so the select-all row, added second, ends up above the spacer.
        items.add(0, SpacerItem(15))
        items.add(0, FilterSelectAllItem(selectedAll))
        sendWish(Wish.SetItems(items))
    }

}
