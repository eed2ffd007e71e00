/*
 * Holds a price difference, a metropolitan-area filter flag, string pairs of segments and a
 * passenger count as one result-list item.
 */
package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

data class MetropolisViewModel(
    val priceDelta: Long,
    val useMetropolitanAreaFilter: Boolean,
    val segments: List<Pair<String, String>>,
    val passengersCount: Int,
) : ResultItem
