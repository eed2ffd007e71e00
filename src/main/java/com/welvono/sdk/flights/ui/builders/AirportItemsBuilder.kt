/*
 * Builds the item lists for the airport and city search screens from AirportDTO results, showing
 * each city followed by its own airports as small rows. Airports whose city is absent from the
 * results are listed on their own. buildAirportItems keeps the order of the results, while
 * buildSearchResultItems puts city-less airports first and adds a nearby header and a recently
 * searched section. Both end with a SpacerItem and skip entries of any other type.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.SectionHeaderItem
import com.welvono.sdk.internal.ui.views.items.SpacerItem
import app.flights.ticketcard.AirportItem
import app.flights.ticketcard.AlreadySearchedAirportItem
import app.flights.ticketcard.SearchAirportSmallItem

internal class AirportItemsBuilder(
    private val context: Context
) {
    fun buildAirportItems(results: List<AirportDTO>): List<Item> {
        val items = mutableListOf<Item>()

        val cities = results.filter { it.type == Type.CITY }
        val airports = results.filter { it.type == Type.AIRPORT }
        // nearestAirports is used up as cities claim their airports, while nonNearestOnlyAirports
        // ends up holding the airports with no matching city; for example, results [city A,
        // airport X in A, airport Y in B] leave only Y.
        val nearestAirports = airports.toMutableList()
        val nonNearestOnlyAirports = nearestAirports.toMutableList()
        // Keep only airports whose city is not among the results
        cities.forEach { city -> nonNearestOnlyAirports.removeAll { it.cityCode == city.code } }

        results.forEach { airport ->
            if (airport.type == Type.CITY) {
                items.add(AirportItem(airport))
                if (!airport.mainAirportName.isNullOrEmpty()) {
                    items.add(SearchAirportSmallItem(airport))
                }
                // Claimed airports are removed so that a repeated city code does not list them
                // twice.
                nearestAirports.filter { it.cityCode == airport.code }
                    .also { it.forEach { nearest -> items.add(SearchAirportSmallItem(nearest)) } }
                    .also { nearestAirports.removeAll(it) }
            }

            // An airport whose city is present was already shown under that city, so it is added
            // here only when it has no city.
            if (airport.type == Type.AIRPORT && nonNearestOnlyAirports.contains(airport)) {
                items.add(AirportItem(airport, selected = true))
            }
        }

        items.add(SpacerItem())

        return items
    }

    fun buildSearchResultItems(
        results: List<AirportDTO>,
        showNearby: Boolean,
        lastSearchedAirports: List<AirportDTO>,
    ): List<Item> {
        val items = mutableListOf<Item>()
        val cities = results.filter { it.type == Type.CITY }
        val airports = results.filter { it.type == Type.AIRPORT }

        if (showNearby && results.isNotEmpty()) {
            items.add(SectionHeaderItem(context.getString(R.string.ta_search_near_arports_title)))
        }

        // Without any city, every airport is shown as a selected, highlighted row.
        if (cities.isEmpty()) {
            airports.forEach { items.add(AirportItem(it, selected = true, highlighted = true)) }
        } else {
            val nonNearestOnlyAirports = airports.toMutableList()
            // Keep only airports whose city is not among the results
            cities.forEach { city -> nonNearestOnlyAirports.removeAll { it.cityCode == city.code } }

            nonNearestOnlyAirports.forEach { airport ->
                items.add(AirportItem(airport, selected = true, highlighted = true))
            }

            cities.forEach { city ->
                items.add(AirportItem(city, highlighted = true))
                if (!city.mainAirportName.isNullOrEmpty()) items.add(SearchAirportSmallItem(city))
                // Unlike in buildAirportItems, airports are not removed once listed, so a city
                // appearing twice repeats its airports.
                val cityNearestAirports = airports.filter { it.cityCode == city.code }
                cityNearestAirports.forEach { items.add(SearchAirportSmallItem(it)) }
            }
        }

        // Recently searched airports follow the results even when results is empty.
        if (lastSearchedAirports.isNotEmpty()) {
            items.add(SectionHeaderItem(context.getString(R.string.ta_search_was_searched_title)))
            lastSearchedAirports.forEach { items.add(AlreadySearchedAirportItem(it)) }
        }

        items.add(SpacerItem())

        return items
    }
}
