/*
 * Drives an airport filter screen for a flight search: it keeps the airport options of an outbound
 * segment and an optional return segment, the airports picked in four lists, and a flat list of UI
 * items built from them. Each wish goes through reduce to become new state. The branches that
 * change selections call publishItems, which rebuilds the items and queues a SetItems wish on
 * intentions, so the items catch up in a later reduce pass. Apply reports the current selection
 * through an ApplySelection side effect. Labels are localised using the locale flow and the
 * language stored in CommonPreferences.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import app.flights.ticketcard.FilterAirportItem
import app.flights.ticketcard.FilterSelectAllItem
import app.flights.ticketcard.FilterTitleItem
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesAirportsDTO
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model holds a Context so it can resolve string resources for the section titles built
 * in publishItems.
 */
@SuppressLint("StaticFieldLeak")
internal class AirportFilterViewModel(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private @LocaleQualifier val locale: MutableStateFlow<String>,
) : BaseViewModel<AirportFilterViewModel.Wish, AirportFilterViewModel.State, AirportFilterViewModel.SideEffect>() {

    /**
     * airports, places and cities are the raw inputs kept so items can be rebuilt at any time.
     * Each selected list holds airport codes that match keys of the departure or arrival maps. The
     * "to" lists belong to segment "0" and the "back" lists to segment "1". selectedAll mirrors
     * the checkbox shown in the first item.
     */
    data class State(
        val airports: Map<String, FilterBoundariesAirportsDTO>? = null,
        val places: PlacesDTO? = null,
        val cities: List<CitiesDTO>? = null,

        val items: List<Item> = emptyList(),
        val selectedToAirportsDeparture: List<String> = emptyList(),
        val selectedToAirportsArrival: List<String> = emptyList(),
        val selectedBackAirportsDeparture: List<String> = emptyList(),
        val selectedBackAirportsArrival: List<String> = emptyList(),
        val selectedAll: Boolean = false
    )

    sealed class Wish {
        /**
         * Replaces the inputs and selections wholesale with the values supplied by the caller, and
         * publishes matching items.
         */
        class Update(
            val airports: Map<String, FilterBoundariesAirportsDTO>?,
            val places: PlacesDTO?,
            val cities: List<CitiesDTO>?,
            val selectedToAirportsDeparture: List<String>,
            val selectedToAirportsArrival: List<String>,
            val selectedBackAirportsDeparture: List<String>,
            val selectedBackAirportsArrival: List<String>,
            val selectAll: Boolean
        ) : Wish()

        object Refresh : Wish()
        object Apply : Wish()

        /**
         * to picks the outbound segment when true and the return segment when false. departure
         * picks the departure list when true and the arrival list when false, which gives four
         * target lists.
         */
        class Select(val airport: String, val to: Boolean, val departure: Boolean) : Wish()
        class Deselect(val airport: String, val to: Boolean, val departure: Boolean) : Wish()
        /**
         * This wish is queued internally by publishItems so the rebuilt items land in state. It
         * carries no selection change.
         */
        class SetItems(val items: List<Item>) : Wish()

        object Clear : Wish()
    }

    /**
     * ApplySelection hands the four selection lists, as they stand in state, to whoever collects
     * side effects.
     */
    sealed interface SideEffect {
        class ApplySelection(
            val selectedToAirportsDeparture: List<String>,
            val selectedToAirportsArrival: List<String>,
            val selectedBackAirportsDeparture: List<String>,
            val selectedBackAirportsArrival: List<String>
        ) : SideEffect
    }

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    override fun reduce(wish: Wish): State {
        // Every branch works from this single snapshot. Helpers receive it as a parameter instead
        // of reading state again.
        val s = state.value
        return when (wish) {
            is Wish.Refresh -> {
                syncSelections(s)
            }

            is Wish.Update -> {
                // Items are queued before the new state is returned. Because they come back as a
                // separate SetItems wish, items briefly lag behind the selection fields.
                publishItems(
                    wish.airports,
                    wish.places,
                    wish.cities,
                    wish.selectedToAirportsDeparture,
                    wish.selectedToAirportsArrival,
                    wish.selectedBackAirportsDeparture,
                    wish.selectedBackAirportsArrival,
                    wish.selectAll
                )
                s.copy(
                    airports = wish.airports,
                    places = wish.places,
                    cities = wish.cities,
                    selectedToAirportsDeparture = wish.selectedToAirportsDeparture,
                    selectedToAirportsArrival = wish.selectedToAirportsArrival,
                    selectedBackAirportsDeparture = wish.selectedBackAirportsDeparture,
                    selectedBackAirportsArrival = wish.selectedBackAirportsArrival,
                    selectedAll = wish.selectAll
                )
            }

            is Wish.SetItems -> {
                s.copy(items = wish.items)
            }

            is Wish.Apply -> {
                // State is left unchanged. Apply only reports the current selection.
                sideEffectChannel.trySend(
                    SideEffect.ApplySelection(
                        s.selectedToAirportsDeparture,
                        s.selectedToAirportsArrival,
                        s.selectedBackAirportsDeparture,
                        s.selectedBackAirportsArrival
                    )
                )
                s
            }

            is Wish.Select -> {
                // One helper serves both directions. The add flag and whichever wish argument is
                // non-null decide whether an airport is added or removed.
                applySelection(s, wish, null, true)
            }

            is Wish.Deselect -> {
                applySelection(s, null, wish, false)
            }

            is Wish.Clear -> {
                clearSelections(s)
            }
        }
    }

    /**
     * Resets the filter to all airports selected: each list becomes every key of its segment's
     * map. A missing segment or map gives an empty list.
     */
    private fun syncSelections(state: State): State {
        // "0" holds the outbound segment, "1" the return segment
        val toDep = state.airports?.get("0")?.departure?.keys?.toList()?.toMutableList() ?: mutableListOf()
        val toArr = state.airports?.get("0")?.arrival?.keys?.toList()?.toMutableList() ?: mutableListOf()
        val backDep = state.airports?.get("1")?.departure?.keys?.toList()?.toMutableList() ?: mutableListOf()
        val backArr = state.airports?.get("1")?.arrival?.keys?.toList()?.toMutableList() ?: mutableListOf()

        publishItems(
            state.airports,
            state.places,
            state.cities,
            toDep,
            toArr,
            backDep,
            backArr,
            true
        )
        return state.copy(
            selectedToAirportsDeparture = toDep,
            selectedToAirportsArrival = toArr,
            selectedBackAirportsDeparture = backDep,
            selectedBackAirportsArrival = backArr,
            selectedAll = true
        )
    }

    /**
     * Copies the four lists, edits the one addressed by the wish, and then recomputes whether
     * everything is selected. Removing a code that is not in the list leaves the list unchanged.
     */
    private fun applySelection(
        state: State,
        select: Wish.Select?,
        deselect: Wish.Deselect?,
        add: Boolean
    ): State {
        val toDep = state.selectedToAirportsDeparture.toMutableList()
        val toArr = state.selectedToAirportsArrival.toMutableList()
        val backDep = state.selectedBackAirportsDeparture.toMutableList()
        val backArr = state.selectedBackAirportsArrival.toMutableList()

        if (add && select != null) {
            if (select.to) {
                if (select.departure) toDep.add(select.airport) else toArr.add(select.airport)
            } else {
                if (select.departure) backDep.add(select.airport) else backArr.add(select.airport)
            }
        } else if (!add && deselect != null) {
            if (deselect.to) {
                if (deselect.departure) toDep.remove(deselect.airport) else toArr.remove(deselect.airport)
            } else {
                if (deselect.departure) backDep.remove(deselect.airport) else backArr.remove(deselect.airport)
            }
        }

        // The total counts every airport offered across both segments. With no airports this is 0,
        // so empty selections also count as all selected.
        val airportCount = (state.airports?.get("0")?.departure?.size ?: 0) +
                (state.airports?.get("0")?.arrival?.size ?: 0) +
                (state.airports?.get("1")?.departure?.size ?: 0) +
                (state.airports?.get("1")?.arrival?.size ?: 0)
        // For example, two outbound departure airports, three outbound arrival airports and no
        // return segment give airportCount 5. Selecting all five makes selectAll true, and
        // deselecting one (listCount 4) makes it false.
        val listCount = toDep.size + toArr.size + backDep.size + backArr.size

        // The "select all" item is checked when every available airport is selected
        val selectAll = airportCount == listCount

        publishItems(
            state.airports,
            state.places,
            state.cities,
            toDep,
            toArr,
            backDep,
            backArr,
            selectAll
        )
        return state.copy(
            selectedToAirportsDeparture = toDep,
            selectedToAirportsArrival = toArr,
            selectedBackAirportsDeparture = backDep,
            selectedBackAirportsArrival = backArr,
            selectedAll = selectAll
        )
    }

    /**
     * Empties all four selections and unchecks select-all. The input data is kept, so the items
     * still list every airport, just unchecked.
     */
    private fun clearSelections(state: State): State {
        val toDep = emptyList<String>()
        val toArr = emptyList<String>()
        val backDep = emptyList<String>()
        val backArr = emptyList<String>()

        publishItems(
            state.airports,
            state.places,
            state.cities,
            toDep,
            toArr,
            backDep,
            backArr,
            false
        )
        return state.copy(
            selectedToAirportsDeparture = toDep,
            selectedToAirportsArrival = toArr,
            selectedBackAirportsDeparture = backDep,
            selectedBackAirportsArrival = backArr,
            selectedAll = false
        )
    }

    /**
     * Builds the item list in a fixed order: the select-all row, then a title and the airport rows
     * for outbound departure and outbound arrival. When segment "1" exists, the same pair follows
     * for the return trip. Nothing is returned; the list reaches state through the SetItems wish
     * queued at the end.
     */
    private fun publishItems(
        airports: Map<String, FilterBoundariesAirportsDTO>?,
        places: PlacesDTO?,
        cities: List<CitiesDTO>?,
        selectedToAirportsDeparture: List<String>,
        selectedToAirportsArrival: List<String>,
        selectedBackAirportsDeparture: List<String>,
        selectedBackAirportsArrival: List<String>,
        selectAll: Boolean
    ) {
        val localeCode = locale.value
        val agentLang = commonPrefs.selectedLanguage

        // The first city in cities names the outbound departure and return arrival titles, and the
        // last city names the other two. The long label goes on departure titles and the short
        // label on arrival titles.
        val firstLong = cities?.firstOrNull()?.name?.let {
            AgentLabels.getDynamicLabelFromCityName(it, agentLang, localeCode, true)
        }
        val firstShort = cities?.firstOrNull()?.name?.let {
            AgentLabels.getDynamicLabelFromCityName(it, agentLang, localeCode, false)
        }
        val lastLong = cities?.lastOrNull()?.name?.let {
            AgentLabels.getDynamicLabelFromCityName(it, agentLang, localeCode, true)
        }
        val lastShort = cities?.lastOrNull()?.name?.let {
            AgentLabels.getDynamicLabelFromCityName(it, agentLang, localeCode, false)
        }

        val items = mutableListOf<Item>()

        items.add(
            FilterSelectAllItem(selectAll)
        )

        items.add(
            FilterTitleItem(
                context.getString(
                    ResourceIds.string.ta_filters_airports_to_depart,
                    firstLong
                )
            )
        )

        airports?.get("0")?.departure?.entries?.forEach {
            items.add(toAirportItem(it, places, selectedToAirportsDeparture, true, true))
        }

        items.add(
            FilterTitleItem(
                context.getString(
                    ResourceIds.string.ta_filters_airports_to_arrive,
                    lastShort
                )
            )
        )

        airports?.get("0")?.arrival?.entries?.forEach {
            items.add(toAirportItem(it, places, selectedToAirportsArrival, true, false))
        }

        // The return-trip titles and rows are added only when the airports map has a "1" entry, so
        // one-way searches show just the outbound sections.
        airports?.get("1")?.let {
            items.add(
                FilterTitleItem(
                    context.getString(
                        ResourceIds.string.ta_filters_airports_back_depart,
                        lastLong
                    )
                )
            )

            it.departure?.entries?.forEach { entry ->
                items.add(toAirportItem(entry, places, selectedBackAirportsDeparture, false, true))
            }

            items.add(
                FilterTitleItem(
                    context.getString(
                        ResourceIds.string.ta_filters_airports_back_arrive,
                        firstShort
                    )
                )
            )

            it.arrival?.entries?.forEach { entry ->
                items.add(toAirportItem(entry, places, selectedBackAirportsArrival, false, false))
            }
        }

        // toList() passes a read-only copy, so the mutable builder list is not shared with state.
        intentions.trySend(Wish.SetItems(items.toList()))
    }

    /**
     * Resolves an airport code into display text by chaining lookups through places: airport by
     * code, then city by the airport's cityCode, then country by the city's country. Each step is
     * a linear scan of the map entries. A missing link makes every later name null.
     */
    private fun toAirportItem(
        entry: Map.Entry<String, *>,
        places: PlacesDTO?,
        selected: List<String>,
        isTo: Boolean,
        isDeparture: Boolean
    ) = run {
        val localeCode = locale.value
        val agentLang = commonPrefs.selectedLanguage

        val airportEntry = places?.airports?.entries?.firstOrNull { p -> p.key == entry.key }
        val airportDto = airportEntry?.value
        val airportName = airportDto?.name?.let {
            AgentLabels.getDynamicLabelFromName(it, agentLang, localeCode)
        }

        val cityCode = airportDto?.cityCode
        val cityEntry = places?.cities?.entries?.firstOrNull { p -> p.key == cityCode }
        val cityDto = cityEntry?.value
        val cityName = cityDto?.name?.let {
            AgentLabels.getDynamicLabelFromName(it, agentLang, localeCode)
        }

        val countryCode = cityDto?.country
        val countryEntry = places?.countries?.entries?.firstOrNull { p -> p.key == countryCode }
        val countryDto = countryEntry?.value
        val countryName = countryDto?.name?.let {
            AgentLabels.getDynamicLabelFromName(it, agentLang, localeCode)
        }

        // Missing names fall back to empty text. For an unknown code "XYZ", the title is "XYZ "
        // and the subtitle is ", ". The checked state comes from whether the code is in the passed
        // selection list.
        FilterAirportItem(
            entry.key,
            "${entry.key} ${cityName.orEmpty()}",
            "${airportName.orEmpty()}, ${countryName.orEmpty()}",
            cityName ?: "",
            isTo,
            isDeparture,
            selected.contains(entry.key)
        )
    }
}
