/*
 * Serves ticket data for one signature out of the filtered result of the search named in the
 * initial params. Both the one-shot get and the observe stream find the ticket by signature, pass
 * it through copyTicket, and map it with that result's airports and gates. The mapping also
 * includes upsale tickets drawn from the same result. Observing repeats this lookup and mapping
 * for every emitted result. If a later result lacks the ticket, the exception thrown inside map
 * ends the stream with an error.
 */
package ru.cyvatix.screen.ticket.adapter.v2

import cyvatix.flights.search.engine.data.exception.SearchResultNotFoundException
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase
import cyvatix.flights.search.engine.usecase.filtered.ObserveFilteredSearchResultUseCase
import io.reactivex.Observable
import java.util.NoSuchElementException
import ru.cyvatix.screen.ticket.adapter.v2.mapper.TicketDataMapper
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.GetUpsaleTicketsUseCase
import ru.cyvatix.screen.ticket.adapter.v2.usecase.CopyTicketUseCase
import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource
import ru.cyvatix.screen.ticket.domain.model.TicketData
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType
import ru.cyvatix.screen.ticket.params.TicketInitialParams

class TicketDataSourceV2Impl internal constructor(
    private val initialParams: TicketInitialParams,
    private val getFilteredSearchResult: GetFilteredSearchResultUseCase,
    private val observeFilteredSearchResult: ObserveFilteredSearchResultUseCase,
    private val copyTicket: CopyTicketUseCase,
    private val getUpsaleTickets: GetUpsaleTicketsUseCase,
    private val ticketDataMapper: TicketDataMapper
) : TicketDataSource {

    override fun get(sign: String, offerType: TicketOfferType): TicketData {
        // The result is looked up by the search sign from the initial params, not by the ticket
        // sign.
        val searchResult = getFilteredSearchResult(initialParams.searchSign)
        return mapToTicketData(searchResult.extractTicket(sign), searchResult, offerType)
    }

    @Throws(SearchResultNotFoundException::class)
    override fun observe(sign: String, offerType: TicketOfferType): Observable<TicketData> {
        return observeFilteredSearchResult(initialParams.searchSign)
            .map { searchResult -> mapToTicketData(searchResult.extractTicket(sign), searchResult, offerType) }
    }

    /**
     * Takes the first ticket with a matching signature and runs it through copyTicket. If none
     * matches, it throws NoSuchElementException naming both the ticket sign and the result's
     * search sign.
     */
    fun SearchResult.extractTicket(sign: String): Ticket = tickets
        .firstOrNull { it.signature == sign }
        ?.let { copyTicket(it) }
        ?: throw NoSuchElementException("Can't find ticket with sign $sign in result of search $searchSign")

    /**
     * Upsales are computed from the chosen ticket against every ticket in the same result.
     */
    fun mapToTicketData(
        ticket: Ticket,
        searchResult: SearchResult,
        offerType: TicketOfferType
    ): TicketData = ticketDataMapper(
        ticket = ticket,
        selectedOfferType = offerType,
        airports = searchResult.airports,
        gates = searchResult.gates,
        directsSchedule = null,
        upsales = getUpsaleTickets(ticket, searchResult.tickets)
    )
}
