package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.results.ticket.model.TicketViewState

/**
 * One ticket card of the results list.
 */
data class TicketViewModel(val ticket: TicketViewState) : ResultItem
