package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The tip that offers to show direct flights only; ticketsCount is how many direct tickets there
 * are.
 */
data class DirectFlightsTipViewModel(val ticketsCount: Int) : ResultItem
