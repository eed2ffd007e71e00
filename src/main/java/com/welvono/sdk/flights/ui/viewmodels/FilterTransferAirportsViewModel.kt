/*
 * Drives a transfer-airport filter list. LoadAirports stores the airport map, place data and prior
 * selection. publish then turns these into sorted rows headed by a select-all row and sends them
 * back as an ItemsLoaded wish, which reduce stores as items. Adding, removing, selecting all and
 * clearing each change selectedAirports and rebuild the rows the same way. Confirm emits the
 * current selection as a side effect and leaves state unchanged.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import app.flights.ticketcard.FilterAirportItem
import app.flights.ticketcard.FilterSelectAllItem
import kotlinx.coroutines.flow.MutableStateFlow

internal class FilterTransferAirportsViewModel(
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : BaseViewModel<FilterTransferAirportsViewModel.AirportFilterWish, FilterTransferAirportsViewModel.State, FilterTransferAirportsViewModel.AirportFilterEffect>() {

    /**
     * The keys of airports become the rows' iata values, and its size is what selectedAll is
     * compared with after an add or remove. items changes only through ItemsLoaded, so it lags
     * behind the other fields until that wish is reduced.
     */
    data class State(
        val airports: Map<String, Double>? = null,
        val places: PlacesDTO? = null,
        val items: List<Item> = emptyList(),
        val selectedAirports: List<String> = emptyList(),
        val selectedAll: Boolean = false,
    )

    sealed class AirportFilterWish {
        class LoadAirports(
            val airports: Map<String, Double>?,
            val places: PlacesDTO?,
            val selectedAirports: List<String>,
            val isAllSelected: Boolean,
        ) : AirportFilterWish()

        class ItemsLoaded(
            val items: List<Item>
        ) : AirportFilterWish()

        class AddAirport(
            val airport: String,
            val isFocused: Boolean,
            val isChecked: Boolean
        ) : AirportFilterWish()

        class RemoveAirport(
            val airport: String,
            val isFocused: Boolean,
            val isChecked: Boolean
        ) : AirportFilterWish()

        object SelectAll : AirportFilterWish()

        object ClearSelection : AirportFilterWish()

        object Confirm : AirportFilterWish()
    }

    sealed interface AirportFilterEffect {
        class SelectedAirportsEffect(val selectedAirports: List<String>) : AirportFilterEffect
    }

    private val mutableState = MutableStateFlow(
        State(
        )
    )

    override val _state: MutableStateFlow<State>
        get() = mutableState

    /**
     * Casts both sides to FilterAirportItem, so it can only sort lists without the select-all row,
     * and publish sorts before inserting that row. Titles begin with the airport code, so rows are
     * ordered by code first, e.g. "AAA Xcity" before "BBB Acity".
     */
    class AirportNameComparator : Comparator<Item> {
        override fun compare(first: Item, second: Item): Int {
            val o1 = (first as FilterAirportItem)
            val o2 = (second as FilterAirportItem)
            return compareValues(o1.title, o2.title)
        }
    }


    private fun buildAirportItem(
        airport: Map.Entry<String, Double>,
        places: PlacesDTO?,
        selectedAirports: List<String>
    ): FilterAirportItem {
        // The title leads with the airport's own code, whether or not places has an entry for it.
        val iataCode = airport.key
        // Each lookup scans the map entries by key. A missing step leaves the later names null,
        // and orEmpty turns them into empty strings. For a code with no places entry, the title is
        // the code plus a trailing space and the subtitle is just ", ".
        val airportObject = places?.airports?.entries?.find { it.key == airport.key }?.value
        val airportName =
            airportObject?.name?.let { AgentLabels.label(it, commonPrefs.selectedLanguage, locale.value) }

        val cityCode = airportObject?.cityCode
        val cityObject = places?.cities?.entries?.find { it.key == cityCode }?.value
        val city = cityObject?.name?.let { AgentLabels.label(it, commonPrefs.selectedLanguage, locale.value) }

        val countryCode = cityObject?.country
        val countryObject = places?.countries?.entries?.find { it.key == countryCode }?.value
        val country = countryObject?.name?.let { AgentLabels.label(it, commonPrefs.selectedLanguage, locale.value) }

        // enabled carries whether this airport is in selectedAirports, while selected and expanded
        // are always false here.
        return FilterAirportItem(
            iata = airport.key,
            title = "$iataCode ${city.orEmpty()}",
            subtitle = "${airportName.orEmpty()}, ${country.orEmpty()}",
            cityTitle = city ?: "",
            selected = false,
            expanded = false,
            enabled = selectedAirports.contains(airport.key)
        )
    }

    /**
     * Every branch except ItemsLoaded and Confirm also calls publish, whose rows return later as a
     * separate ItemsLoaded wish.
     */
    override fun reduce(wish: AirportFilterWish): State {
        val currentState = state.value
        return when (wish) {
            is AirportFilterWish.LoadAirports -> {
                // The select-all row and state.selectedAll both take the flag given here.
                publish(
                    wish.airports,
                    wish.places,
                    wish.selectedAirports,
                    wish.isAllSelected
                )
                currentState.copy(
                    airports = wish.airports,
                    places = wish.places,
                    selectedAirports = wish.selectedAirports,
                    selectedAll = wish.isAllSelected,
                )
            }
            is AirportFilterWish.ItemsLoaded -> {
                currentState.copy(items = wish.items)
            }
            is AirportFilterWish.AddAirport -> {
                // The copy keeps the list held in the current state from being changed.
                // selectedAll becomes true when the selection size equals the airport count: with
                // 3 airports and 2 selected, adding one gives 3 == 3. When airports is null the
                // comparison is always false.
                val selectedAirports = currentState.selectedAirports.toMutableList()
                selectedAirports.add(wish.airport)
                publish(
                    airports = currentState.airports,
                    places = currentState.places,
                    selectedAirports = selectedAirports,
                    isAllSelectedFlag = currentState.airports?.size == selectedAirports.size
                )
                currentState.copy(
                    selectedAirports = selectedAirports,
                    selectedAll = currentState.airports?.size == selectedAirports.size,
                )
            }
            is AirportFilterWish.RemoveAirport -> {
                val selectedAirports = currentState.selectedAirports.toMutableList()
                // remove drops only the first matching code and leaves the list as it is when the
                // code is absent.
                selectedAirports.remove(wish.airport)
                publish(
                    airports = currentState.airports,
                    places = currentState.places,
                    selectedAirports = selectedAirports,
                    isAllSelectedFlag = currentState.airports?.size == selectedAirports.size
                )
                currentState.copy(
                    selectedAirports = selectedAirports,
                    selectedAll = currentState.airports?.size == selectedAirports.size,
                )
            }
            is AirportFilterWish.SelectAll -> {
                // The codes come from the current rows, not from the airports map, so before the
                // first ItemsLoaded this selects nothing while selectedAll is still set true.
                val selectedAirports = currentState.items.extractIataCodes()
                publish(
                    airports = currentState.airports,
                    places = currentState.places,
                    selectedAirports = selectedAirports,
                    isAllSelectedFlag = true
                )
                currentState.copy(selectedAirports = selectedAirports, selectedAll = true)
            }
            is AirportFilterWish.ClearSelection -> {
                val selectedAirports = emptyList<String>()
                publish(
                    airports = currentState.airports,
                    places = currentState.places,
                    selectedAirports = selectedAirports,
                    isAllSelectedFlag = false
                )
                currentState.copy(selectedAirports = selectedAirports, selectedAll = false)
            }
            is AirportFilterWish.Confirm -> {
                // trySend does not suspend, and the effect carries the selection as it is stored.
                sideEffectChannel.trySend(
                    AirportFilterEffect.SelectedAirportsEffect(
                        selectedAirports = currentState.selectedAirports
                    )
                )
                currentState
            }
        }

    }

    private fun publish(
        airports: Map<String, Double>?,
        places: PlacesDTO?,
        selectedAirports: List<String>,
        isAllSelectedFlag: Boolean,
    ) {
        // When airports is null, the list holds only the select-all row.
        val items = airports?.map { airport ->
            buildAirportItem(airport, places, selectedAirports)
        }?.toMutableList<Item>() ?: mutableListOf<Item>()

        // Airports are sorted by city title; the select-all item always stays on top
        if (items.size > 1) {
            items.sortWith(AirportNameComparator())
        }
        items.add(0, FilterSelectAllItem(checked = isAllSelectedFlag))
        // The rows are not written to state here; reduce stores them when it handles this
        // ItemsLoaded wish.
        intentions.trySend(AirportFilterWish.ItemsLoaded(items = items))
    }

    private fun List<Item>.extractIataCodes(): MutableList<String> {
        // filterIsInstance drops the select-all row, leaving only airport codes in row order.
        return this.filterIsInstance<FilterAirportItem>()
            .map { it.iata }
            .toMutableList()
    }
}
