/*
 * Switches the current ticket between offer variants. It reads the current ticket, fetches that
 * ticket's data for the chosen offer type by its sign, and stores the result as the new current
 * ticket. Nothing is returned, so callers see the change only through the current-ticket
 * repository.
 */
package ru.cyvatix.screen.ticket.features.offer.usecase

import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository
import ru.cyvatix.screen.ticket.data.repository.TicketDataRepository
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType

class SelectOfferTypeUseCase(
    private val getCurrentTicket: GetCurrentTicketUseCase,
    private val currentTicketDataRepository: CurrentTicketDataRepository,
    private val ticketDataRepository: TicketDataRepository
) {

    operator fun invoke(offerType: TicketOfferType) {
        val data = getCurrentTicket()
        val newData = ticketDataRepository.get(data.sign, offerType = offerType)
        currentTicketDataRepository.set(newData)
    }
}
