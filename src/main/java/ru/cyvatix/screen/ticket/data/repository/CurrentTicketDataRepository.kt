/*
 * Forwards each call unchanged to the injected CurrentTicketDataSource and keeps no state of its
 * own, so checking, reading, writing and observing the current ticket all go through that source.
 */
package ru.cyvatix.screen.ticket.data.repository

import io.reactivex.Observable
import ru.cyvatix.screen.ticket.data.datasource.CurrentTicketDataSource
import ru.cyvatix.screen.ticket.domain.model.TicketData

class CurrentTicketDataRepository(
    private val currentTicketDataSource: CurrentTicketDataSource
) {
    fun has(): Boolean = currentTicketDataSource.has()

    fun get(): TicketData = currentTicketDataSource.get()

    fun set(ticket: TicketData) = currentTicketDataSource.set(ticket)

    fun observe(): Observable<TicketData> = currentTicketDataSource.observe()
}
