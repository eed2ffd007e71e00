/*
 * Looks up ticket data by sign and offer type, passing both arguments unchanged to the injected
 * TicketDataSource for either a single read or an observable stream.
 */
package ru.cyvatix.screen.ticket.data.repository

import cyvatix.flights.search.engine.data.exception.SearchResultNotFoundException
import io.reactivex.Observable
import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource
import ru.cyvatix.screen.ticket.domain.model.TicketData
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType

class TicketDataRepository(
    private val dataSource: TicketDataSource
) {

    fun get(
        sign: String,
        offerType: TicketOfferType
    ): TicketData =
        dataSource.get(sign, offerType)

    /**
     * The annotation only affects Java callers; Kotlin does not make callers handle the declared
     * exception.
     */
    @Throws(SearchResultNotFoundException::class)
    fun observe(sign: String, offerType: TicketOfferType): Observable<TicketData> =
        dataSource
            .observe(sign, offerType)
}
