/*
 * Carries what sharing a ticket needs: the link, proposal, airlines, search context and time, and
 * whether the link was shortened.
 */
package ru.cyvatix.screen.ticket.features.sharing

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

data class TicketShareModel(
    val url: String,
    val airlines: Map<String, AirlineData>,
    val proposal: Proposal,
    val searchParams: SearchParams,
    val searchTime: Long,
    val shortUrlLoaded: Boolean
)
