package ru.cyvatix.screen.results.domain

import ru.cyvatix.search.SearchDashboard

/** Whether the current search was started to open one ticket (from a deep link or a subscription). */
class HasSelectedTicketInteractor(private val searchDashboard: SearchDashboard) {

    fun hasTicket(): Boolean = searchDashboard.searchConfig?.selectedTicketHash != null
}
