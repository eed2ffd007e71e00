package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The Sapsan train offer among the results (the carrier named by remote config): one card for
 * all its proposals; price is for all passengers, in the proposal's units.
 */
data class SapsanViewModel(
    val ticketSign: String,
    val price: Long,
    val passengersCount: Int
) : ResultItem
