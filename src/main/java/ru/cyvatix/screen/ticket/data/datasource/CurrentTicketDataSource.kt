/*
 * Keeps the current TicketData in a behavior relay, so each subscriber receives the latest value
 * at once and then every later set. get throws IllegalStateException until a value exists, so call
 * has first.
 */
package ru.cyvatix.screen.ticket.data.datasource

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import ru.cyvatix.screen.ticket.domain.model.TicketData

class CurrentTicketDataSource {
    private val currentTicket: BehaviorRelay<TicketData> = BehaviorRelay.create()

    fun has(): Boolean = currentTicket.hasValue()

    fun get(): TicketData = checkNotNull(currentTicket.value)

    fun set(ticket: TicketData) {
        currentTicket.accept(ticket)
    }

    fun observe(): Observable<TicketData> = currentTicket.hide()
}
