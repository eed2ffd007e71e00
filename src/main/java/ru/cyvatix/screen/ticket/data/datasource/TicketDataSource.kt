/*
 * Contract for fetching ticket data by sign and offer type, either once or as a stream. observe
 * declares SearchResultNotFoundException, and select does nothing unless an implementation
 * overrides it.
 */
package ru.cyvatix.screen.ticket.data.datasource

import cyvatix.flights.search.engine.data.exception.SearchResultNotFoundException
import io.reactivex.Observable
import ru.cyvatix.screen.ticket.domain.model.TicketData
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType

interface TicketDataSource {

    fun get(
        sign: String,
        offerType: TicketOfferType
    ): TicketData

    @Throws(SearchResultNotFoundException::class)
    fun observe(
        sign: String,
        offerType: TicketOfferType
    ): Observable<TicketData>

    fun select(
        sign: String,
        offerType: TicketOfferType
    ) {
    }
}
