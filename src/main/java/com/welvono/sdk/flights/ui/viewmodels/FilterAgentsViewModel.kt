/*
 * Keeps the selection state of an agent filter list and rebuilds its display rows whenever the
 * source data or the selection changes. Every wish goes through reduce, and each wish that changes
 * the selection calls publishItems. publishItems builds the rows and sends them back as an
 * ItemsLoaded wish instead of returning them, so the new rows reach state only when that later
 * wish is reduced. SelectFilter reports the current selection outward through the side-effect
 * channel and leaves state as it is.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.ui.views.items.SpacerItem
import app.flights.ticketcard.FilterAgentItem
import app.flights.ticketcard.FilterSelectAllItem
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow

internal class FilterAgentsViewModel(
    private val commonPrefers: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : BaseViewModel<FilterAgentsViewModel.FilterAgentsWish, FilterAgentsViewModel.FilterAgentsState, FilterAgentsViewModel.FilterAgentsSideEffect>() {

    /**
     * Builds one row per filterAgents entry. Each row is titled with the localized label of the
     * agents entry that has the same key, or gets an empty title when agents is null, has no such
     * key or that entry has no label. A row is marked selected when its key is in selectedAgents.
     */
    private fun publishItems(
        filterAgents: Map<String, String>?,
        agents: Map<String, AgentsDTO>?,
        selectedAgents: List<String>,
        selectedAll: Boolean,
    ) {

        val items = mutableListOf<Item>()

        filterAgents?.forEach {
            items.add(
                FilterAgentItem(
                    it.key,
                    agents?.firstNotNullOfOrNull { s ->
                        if (s.key == it.key) s.value else null
                    }?.label?.let { label ->
                        AgentLabels.localizedName(label, commonPrefers.selectedLanguage, locale.value)
                    } ?: "",
                    selectedAgents.contains(it.key)
                )
            )
        }

        // The cast holds only because at this point the list contains nothing but agent rows, so
        // sorting must happen before the header and spacer are inserted.
        items.sortBy { (it as FilterAgentItem).title }
        // Both inserts use index 0, so the final order is the select-all header, then the spacer,
        // then the sorted agent rows.
        items.add(0, SpacerItem(15))
        items.add(0, FilterSelectAllItem(selectedAll))

        // The rows go out as a new wish rather than a return value, so the state copy returned by
        // the calling reduce branch does not hold them yet.
        intentions.trySend(FilterAgentsWish.ItemsLoaded(items))
    }

    override val _state: MutableStateFlow<FilterAgentsState> = MutableStateFlow(FilterAgentsState())

    /**
     * Collects the ids of agent rows only, skipping the header and spacer rows.
     */
    private fun getSelectedAgents(items: List<Item>): MutableList<String> {
        val selectedAgents = mutableListOf<String>()
        selectedAgents.addAll(items.filterIsInstance<FilterAgentItem>().map { it.id })
        return selectedAgents
    }

    data class FilterAgentsState(
        val filterAgents: Map<String, String>? = null,
        val agents: Map<String, AgentsDTO>? = null,
        val items: List<Item> = emptyList(),
        val selectedAgents: List<String> = emptyList(),
        val selectedAll: Boolean = false,
    ) {
        /**
         * Labels the output "State" instead of the class name.
         */
        override fun toString(): String {
            return "State(filterAgents=$filterAgents, agents=$agents, items=$items, selectedAgents=$selectedAgents, selectedAll=$selectedAll)"
        }
    }

    sealed class FilterAgentsWish {
        class FilterUpdate(
            val filterAgents: Map<String, String>?,
            val agents: Map<String, AgentsDTO>?,
            val selectedAgents: List<String>,
            val selectedAll: Boolean,
        ) : FilterAgentsWish()

        data object SelectFilter : FilterAgentsWish()
        class ItemsLoaded(val items: List<Item>) : FilterAgentsWish()
        class AddToFilter(val agent: String) : FilterAgentsWish()
        class RemoveFromFilter(val agent: String) : FilterAgentsWish()
        data object AddAllToFilter : FilterAgentsWish()
        data object ClearFilter : FilterAgentsWish()
    }

    sealed interface FilterAgentsSideEffect {
        class SelectedAgentsEffect(val selectedAgents: List<String>) : FilterAgentsSideEffect
    }

    override fun reduce(wish: FilterAgentsWish): FilterAgentsState {
        val currentState = state.value
        return when (wish) {
            is FilterAgentsWish.FilterUpdate -> {
                publishItems(
                    wish.filterAgents,
                    wish.agents,
                    wish.selectedAgents,
                    wish.selectedAll
                )
                // selectedAll is copied from the wish, so state matches the flag used by the
                // published header.
                currentState.copy(
                    filterAgents = wish.filterAgents,
                    agents = wish.agents,
                    selectedAgents = wish.selectedAgents,
                    selectedAll = wish.selectedAll,
                )
            }

            is FilterAgentsWish.ItemsLoaded -> {
                currentState.copy(items = wish.items)
            }

            is FilterAgentsWish.AddToFilter -> {
                val selectedAgents = currentState.selectedAgents.toMutableList()
                selectedAgents.add(wish.agent)
                // This is true only when the selection count equals the number of filter entries;
                // for example, 3 entries and 3 selected ids give true. When filterAgents is null,
                // the null size never equals a count, so the result is false. Only counts are
                // compared, not the ids themselves.
                val allAgentsSelected =
                    currentState.filterAgents?.entries?.size == selectedAgents.size

                publishItems(
                    currentState.filterAgents,
                    currentState.agents,
                    selectedAgents,
                    allAgentsSelected
                )
                currentState.copy(selectedAgents = selectedAgents, selectedAll = allAgentsSelected)
            }

            is FilterAgentsWish.RemoveFromFilter -> {
                val selectedAgents = currentState.selectedAgents.toMutableList()
                // Removes only the first matching id, and an id that is not in the list leaves it
                // unchanged.
                selectedAgents.remove(wish.agent)
                val allAgentsSelected =
                    currentState.filterAgents?.entries?.size == selectedAgents.size

                publishItems(
                    currentState.filterAgents,
                    currentState.agents,
                    selectedAgents,
                    allAgentsSelected
                )
                currentState.copy(selectedAgents = selectedAgents, selectedAll = allAgentsSelected)
            }

            is FilterAgentsWish.AddAllToFilter -> {
                // The selection is taken from the rows last stored by ItemsLoaded, so it covers
                // exactly the agents those rows show.
                val selectedAgents = getSelectedAgents(currentState.items)
                publishItems(
                    currentState.filterAgents,
                    currentState.agents,
                    selectedAgents,
                    true
                )
                currentState.copy(selectedAgents = selectedAgents, selectedAll = true)
            }

            is FilterAgentsWish.ClearFilter -> {
                val selectedAgents = emptyList<String>()
                // Publishing with an empty selection and false clears every row mark and the
                // header together.
                publishItems(
                    currentState.filterAgents,
                    currentState.agents,
                    selectedAgents,
                    false
                )
                currentState.copy(selectedAgents = selectedAgents, selectedAll = false)
            }

            is FilterAgentsWish.SelectFilter -> {
                // State is returned unchanged, and the current selection leaves the view model
                // only through this side effect.
                sideEffectChannel.trySend(FilterAgentsSideEffect.SelectedAgentsEffect(currentState.selectedAgents))
                currentState
            }
        }
    }
}
