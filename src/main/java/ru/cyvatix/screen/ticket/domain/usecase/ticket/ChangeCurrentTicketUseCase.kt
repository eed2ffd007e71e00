/*
 * Switches the current ticket to the one identified by a sign, carrying over the offer type
 * selected on the previous current ticket.
 */
package ru.cyvatix.screen.ticket.domain.usecase.ticket

import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource
import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository
import ru.cyvatix.screen.ticket.data.repository.TicketDataRepository
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType

class ChangeCurrentTicketUseCase(
    private val currentTicketDataRepository: CurrentTicketDataRepository,
    private val ticketDataRepository: TicketDataRepository,
    private val getCurrentTicket: GetCurrentTicketUseCase,
    private val hasCurrentTicket: HasCurrentTicketUseCase,
    private val ticketDataSource: TicketDataSource
) {

    operator fun invoke(sign: String) {
        // Reading is guarded by the has check, so with no current ticket yet the offer type falls
        // back to MAIN.
        val currentTicket = if (hasCurrentTicket()) {
            getCurrentTicket()
        } else {
            null
        }

        val offerType = currentTicket?.selectedOfferType ?: TicketOfferType.MAIN
        val next = ticketDataRepository.get(sign, offerType)
        // The data source learns of the new selection before the repository's current ticket is
        // replaced.
        ticketDataSource.select(sign, offerType)
        currentTicketDataRepository.set(next)
    }
}
