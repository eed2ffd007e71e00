package ru.cyvatix.screen.results.domain

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.search.SearchDashboard

/**
 * The ticket the current search was started for, once it is among the results; null when there
 * is none, it has not arrived yet, or it was already opened once.
 */
class GetSelectedTicketInteractor(
    private val searchDashboard: SearchDashboard,
    private val getTicketInteractor: GetTicketInteractor
) {

    fun getTicket(): Proposal? {
        val config = searchDashboard.searchConfig ?: return null
        if (config.isSelectedTicketOpenedOnce) return null
        val sign = config.selectedTicketHash ?: return null
        return getTicketInteractor.getBySign(sign)
    }
}
