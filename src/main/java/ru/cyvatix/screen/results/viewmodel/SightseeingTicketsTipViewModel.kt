package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The tip that offers tickets with a layover long enough to see the city; ticketsCount is how
 * many such tickets there are.
 */
data class SightseeingTicketsTipViewModel(val ticketsCount: Int) : ResultItem
