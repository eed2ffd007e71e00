/*
 * Streams the current ticket, switching to fresh data for its sign and selected offer type
 * whenever the ticket changes.
 */
package ru.cyvatix.screen.ticket.domain.usecase.ticket

import io.reactivex.Observable

import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository
import ru.cyvatix.screen.ticket.data.repository.TicketDataRepository
import ru.cyvatix.screen.ticket.domain.model.TicketData

class ObserveCurrentTicketUseCase(
    private val currentTicketDataRepository: CurrentTicketDataRepository,
    private val ticketDataRepository: TicketDataRepository
) {

    operator fun invoke(): Observable<TicketData> {
        // Each inner update is written back via set; equal consecutive values are skipped so they
        // do not restart the inner stream.
        return currentTicketDataRepository.observe()
            .distinctUntilChanged()
            .switchMap {
                ticketDataRepository.observe(it.sign, it.selectedOfferType)
                    .doOnNext(currentTicketDataRepository::set)
            }
    }
}
