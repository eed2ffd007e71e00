/*
 * Backs a flight filter screen where the user picks airlines and alliances, keeping the available
 * options, their lookup data and the current selection in State. Each selection change in reduce
 * rebuilds the displayed rows with publishItems. publishItems does not write state itself; it
 * sends the finished list back as Wish.SetItems, so items in state catch up only when that wish is
 * reduced. RestoreState supplies the option maps; until then both sections are empty and only the
 * select-all row and spacer are built. ShowResults hands the current selection out as a
 * SelectionApplied side effect.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.flights.ui.utils.AirlineKeyFormatter
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.AlliancesDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import app.flights.ticketcard.FilterAgentItem
import app.flights.ticketcard.FilterAirlineItem
import app.flights.ticketcard.FilterSelectAllItem
import app.flights.ticketcard.FilterTitleItem
import kotlinx.coroutines.flow.MutableStateFlow
import com.welvono.sdk.internal.ui.views.items.SpacerItem

/**
 * The held Context is used here only to read the section title strings in publishItems; the
 * annotation silences the lint warning about keeping it in a view model.
 */
@SuppressLint("StaticFieldLeak")
internal class FlightsFilterViewModel(
    private val context: Context,
    private val commonPrefers: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String?>,
) : BaseViewModel<FlightsFilterViewModel.Wish, FlightsFilterViewModel.State, FlightsFilterViewModel.SideEffect>() {

    /**
     * Starts with no options, no selection and an empty row list.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * Selection branches compute the new lists once and pass the same lists both to publishItems
     * and to the returned state, so the rows and the state agree on what is ticked.
     */
    override fun reduce(wish: Wish): State {
        val old = state.value
        return when (wish) {
            is Wish.RestoreState -> {
                // Builds rows from the wish's own maps rather than from old, because old does not
                // yet hold the restored data.
                publishItems(
                    filterAirlines = wish.filterAirlines,
                    filterAlliances = wish.filterAlliances,
                    airlines = wish.airlines,
                    alliances = wish.alliances,
                    selectedAirlines = wish.selectedAirlines,
                    selectedAlliances = wish.selectedAlliances,
                    isAll = wish.selectedAll,
                )

                // selectedAll is copied here as well, so state and the select-all row carry the
                // same restored flag.
                old.copy(
                    selectedAll = wish.selectedAll,
                    filterAirlines = wish.filterAirlines,
                    filterAlliances = wish.filterAlliances,
                    airlines = wish.airlines,
                    alliances = wish.alliances,
                    selectedAirlines = wish.selectedAirlines,
                    selectedAlliances = wish.selectedAlliances,
                )
            }

            is Wish.SetItems -> {
                // The only branch that writes items; it receives the list that publishItems sends.
                old.copy(items = wish.items)
            }

            Wish.ApplyFilters -> {
                // Takes every airline and alliance id present in the current rows, ticked or not,
                // so applying means selecting all shown options. Example: rows for three airlines
                // with one ticked yield all three ids.
                val airlines = extractAirlineNames(old.items)
                val alliances = extractAllianceNames(old.items)

                // isAll is fixed to true because every listed option is now selected.
                publishItems(
                    airlines = old.airlines,
                    alliances = old.alliances,
                    filterAirlines = old.filterAirlines,
                    filterAlliances = old.filterAlliances,
                    selectedAirlines = airlines,
                    selectedAlliances = alliances,
                    isAll = true,
                )

                old.copy(
                    selectedAirlines = airlines,
                    selectedAlliances = alliances,
                    selectedAll = true,
                )
            }

            Wish.ClearFilters -> {
                // Both selections become empty, so every row is rebuilt unticked and the
                // select-all row is off; the option maps are kept.
                val airlines = emptyList<String>()
                val alliances = emptyList<String>()

                publishItems(
                    filterAirlines = old.filterAirlines,
                    filterAlliances = old.filterAlliances,
                    airlines = old.airlines,
                    alliances = old.alliances,
                    selectedAirlines = airlines,
                    selectedAlliances = alliances,
                    isAll = false,
                )

                old.copy(
                    selectedAirlines = airlines,
                    selectedAlliances = alliances,
                    selectedAll = false,
                )
            }

            Wish.ShowResults -> {
                // Reads the selection from state, not from the rows, so it reflects the last
                // reduced selection.
                val res = SideEffect.SelectionApplied(
                    selectedAirlines = old.selectedAirlines,
                    selectedAlliances = old.selectedAlliances,
                )
                // Emits the selection without changing anything; returning old leaves state as it
                // was.
                sideEffectChannel.trySend(res)
                old
            }

            is Wish.AddAirline -> {
                // Copies into a new list so the previous state's list is not mutated.
                val airlines = old.selectedAirlines.toMutableList()
                    .apply { add(wish.airline) }

                publishItems(
                    airlines = old.airlines,
                    alliances = old.alliances,
                    filterAirlines = old.filterAirlines,
                    filterAlliances = old.filterAlliances,
                    selectedAirlines = airlines,
                    selectedAlliances = old.selectedAlliances,
                    isAll = isAllSelected(old, airlines, old.selectedAlliances),
                )

                old.copy(selectedAirlines = airlines)
            }

            is Wish.RemoveAirline -> {
                // remove drops only the first matching id and leaves the list unchanged when the
                // id is absent.
                val airlines = old.selectedAirlines.toMutableList()
                    .apply { remove(wish.airline) }

                publishItems(
                    airlines = old.airlines,
                    alliances = old.alliances,
                    filterAirlines = old.filterAirlines,
                    filterAlliances = old.filterAlliances,
                    selectedAirlines = airlines,
                    selectedAlliances = old.selectedAlliances,
                    isAll = isAllSelected(old, airlines, old.selectedAlliances),
                )

                old.copy(selectedAirlines = airlines)
            }

            is Wish.AddAlliance -> {
                // Same flow as AddAirline, for alliances; isAllSelected sees the new alliance list
                // with the unchanged airline list.
                val alliances = old.selectedAlliances.toMutableList()
                    .apply { add(wish.alliance) }

                publishItems(
                    airlines = old.airlines,
                    alliances = old.alliances,
                    filterAirlines = old.filterAirlines,
                    filterAlliances = old.filterAlliances,
                    selectedAirlines = old.selectedAirlines,
                    selectedAlliances = alliances,
                    isAll = isAllSelected(old, old.selectedAirlines, alliances),
                )

                old.copy(selectedAlliances = alliances)
            }

            is Wish.RemoveAlliance -> {
                val alliances = old.selectedAlliances.toMutableList()
                    .apply { remove(wish.alliance) }

                publishItems(
                    airlines = old.airlines,
                    alliances = old.alliances,
                    filterAirlines = old.filterAirlines,
                    filterAlliances = old.filterAlliances,
                    selectedAirlines = old.selectedAirlines,
                    selectedAlliances = alliances,
                    isAll = isAllSelected(old, old.selectedAirlines, alliances),
                )

                old.copy(selectedAlliances = alliances)
            }
        }
    }

    /**
     * Decides select-all by counts only: the number of options across both filter maps against the
     * number of ticked ids across both lists, with a null map counting as zero. Example: 3 airline
     * options and 2 alliance options give 5; 4 ticked airlines and 1 ticked alliance also give 5,
     * so the result is true.
     */
    private fun isAllSelected(
        old: State,
        airlines: List<String>,
        alliances: List<String>,
    ): Boolean {
        val filters = (old.filterAirlines?.size ?: 0) + (old.filterAlliances?.size ?: 0)
        val selected = airlines.size + alliances.size

        return filters == selected
    }

    private fun extractAirlineNames(items: List<Item>): List<String> {
        // Ids come from the rows' id field, which toAirlineItem fills with the filter map key.
        return items.filterIsInstance<FilterAirlineItem>()
            .map { it.id }
    }

    private fun extractAllianceNames(items: List<Item>): List<String> {
        // Alliance rows are built as FilterAgentItem, so these are the ones picked out here.
        return items.filterIsInstance<FilterAgentItem>()
            .map { it.id }
    }

    private fun toAirlineItem(
        entry: Map.Entry<String, *>,
        airlines: Map<String, AirlineDTO>?,
        selectedAirlines: List<String>,
    ): Item {
        // Scans the lookup map for the entry with the same key; a missing map or key leaves the
        // name empty.
        val airlineData = airlines?.entries?.firstOrNull { it.key == entry.key }?.value
        val name = airlineData?.name?.let {
            // The label depends on the language saved in preferences and on the locale flow's
            // value at build time, so a later locale change shows only after the next rebuild.
            AgentLabels.label(it, commonPrefers.selectedLanguage, locale.value)
        } ?: ""

        return FilterAirlineItem(
            id = entry.key,
            title = name,
            icon = AirlineKeyFormatter.format(entry.key),
            selected = selectedAirlines.contains(entry.key)
        )
    }

    private fun toAllianceItem(
        entry: Map.Entry<String, *>,
        alliances: Map<String, AlliancesDTO>?,
        selectedAlliances: List<String>,
    ): Item {
        // Same lookup as for airlines, but the alliance name is used as given, without
        // AgentLabels, with empty as the fallback.
        val allianceData = alliances?.entries?.firstOrNull { it.key == entry.key }?.value

        return FilterAgentItem(
            id = entry.key,
            title = allianceData?.name ?: "",
            selected = selectedAlliances.contains(entry.key)
        )
    }

    // Builds the filter list and feeds it back through Wish.SetItems.
    private fun publishItems(
        filterAirlines: Map<String, String>?,
        filterAlliances: Map<String, String>?,
        airlines: Map<String, AirlineDTO>?,
        alliances: Map<String, AlliancesDTO>?,
        selectedAirlines: List<String>,
        selectedAlliances: List<String>,
        isAll: Boolean,
    ) {
        // Row order is fixed: select-all row, a spacer of 15, the alliance section, then the
        // airline section. Only the keys of the filter maps decide which rows exist; their values
        // are not read.
        val items = mutableListOf<Item>()

        items.add(FilterSelectAllItem(isAll))
        items.add(SpacerItem(15))

        // A section, including its title, is left out when its filter map is null or empty.
        if (!filterAlliances.isNullOrEmpty()) {
            val allianceItems = mutableListOf<Item>()
            filterAlliances.entries.forEach {
                val alliance = toAllianceItem(
                    entry = it,
                    alliances = alliances,
                    selectedAlliances = selectedAlliances,
                )

                allianceItems.add(alliance)
            }

            // Sorted by title before the heading is added, because AgentComparator casts every
            // element to FilterAgentItem and would throw on a FilterTitleItem.
            if (allianceItems.size > 1) {
                allianceItems.sortWith(AgentComparator())
            }

            // Index 0 puts the section heading above the sorted rows.
            allianceItems.add(
                index = 0,
                element = FilterTitleItem(
                    title = context.getString(R.string.ta_filters_airlines_alliances_title)
                )
            )

            items.addAll(allianceItems)
        }

        if (!filterAirlines.isNullOrEmpty()) {
            val airlineItems = mutableListOf<Item>()
            filterAirlines.entries.forEach {
                val airline = toAirlineItem(
                    entry = it,
                    airlines = airlines,
                    selectedAirlines = selectedAirlines,
                )

                airlineItems.add(airline)
            }

            // Same ordering rule as for alliances: sort first, because AirlineComparator casts
            // every element to FilterAirlineItem.
            if (airlineItems.size > 1) {
                airlineItems.sortWith(AirlineComparator())
            }

            airlineItems.add(
                index = 0,
                element = FilterTitleItem(
                    title = context.getString(R.string.ta_filters_airlines_airlines_title)
                )
            )

            items.addAll(airlineItems)
        }

        // Sends a copy as a wish instead of returning it, so the rows reach state through the
        // SetItems branch.
        intentions.trySend(Wish.SetItems(items.toList()))
    }

    /**
     * Orders alliance rows by title with compareValues; every element must be a FilterAgentItem,
     * otherwise the cast throws ClassCastException.
     */
    private class AgentComparator : Comparator<Item> {
        override fun compare(first: Item?, second: Item?): Int {
            return compareValues(
                (first as FilterAgentItem).title,
                (second as FilterAgentItem).title,
            )
        }
    }

    /**
     * Orders airline rows by their localized title; every element must be a FilterAirlineItem for
     * the cast to succeed.
     */
    private class AirlineComparator : Comparator<Item> {
        override fun compare(first: Item?, second: Item?): Int {
            return compareValues(
                (first as FilterAirlineItem).title,
                (second as FilterAirlineItem).title,
            )
        }
    }

    /**
     * The filter maps name the offered options by key, the airline and alliance maps give display
     * data for those same keys, and the selected lists hold keys.
     */
    data class State(
        val filterAirlines: Map<String, String>? = null,
        val filterAlliances: Map<String, String>? = null,
        val airlines: Map<String, AirlineDTO>? = null,
        val alliances: Map<String, AlliancesDTO>? = null,
        val items: List<Item> = emptyList(),
        val selectedAirlines: List<String> = emptyList(),
        val selectedAlliances: List<String> = emptyList(),
        val selectedAll: Boolean = false,
    )

    sealed class Wish {

        /**
         * Sent from publishItems rather than by the screen, and it replaces the whole row list.
         */
        class SetItems(val items: List<Item>) : Wish()
        class AddAirline(val airline: String) : Wish()
        class RemoveAirline(val airline: String) : Wish()
        class AddAlliance(val alliance: String) : Wish()
        class RemoveAlliance(val alliance: String) : Wish()

        /**
         * These carry no data because they act only on what state already holds.
         */
        object ApplyFilters : Wish()
        object ClearFilters : Wish()
        object ShowResults : Wish()

        /**
         * Carries every map and selection the screen needs, replacing those in state at once.
         */
        class RestoreState(
            val filterAirlines: Map<String, String>?,
            val filterAlliances: Map<String, String>?,
            val airlines: Map<String, AirlineDTO>?,
            val alliances: Map<String, AlliancesDTO>?,
            val selectedAirlines: List<String>,
            val selectedAlliances: List<String>,
            val selectedAll: Boolean,
        ) : Wish()
    }

    /**
     * SelectionApplied carries the selected key lists out of the view model when results are
     * requested.
     */
    sealed interface SideEffect {

        class SelectionApplied(
            val selectedAirlines: List<String>,
            val selectedAlliances: List<String>,
        ) : SideEffect
    }
}
