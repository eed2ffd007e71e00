/*
 * Read-only contract that ticket screens use to get one selected proposal and its search context:
 * airport, airline and gate maps keyed by string, plus the search id, parameters and timestamp.
 * changeTicket defaults to a no-op.
 */
package ru.cyvatix.screen.ticket.data.dataprovider

import io.reactivex.Observable
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

interface TicketDataProvider {

    val ticket: Proposal

    fun observeTicket(sign: String): Observable<Proposal>

    fun filteredTickets(): List<Proposal>

    fun airports(): Map<String, AirportData>

    fun airlines(): Map<String, AirlineData>

    fun gatesInfo(): Map<String, GateData>

    fun searchId(): String

    fun searchParams(): SearchParams

    fun searchTimestamp(): Long

    fun changeTicket(sign: String) {}
}
