/*
 * Answers true only when the current ticket has at least one available offer not flagged as fake.
 */
package ru.cyvatix.screen.ticket.domain.usecase

import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider

class IsTicketHasOffersUseCase(
    private val ticketDataProvider: TicketDataProvider
) {

    operator fun invoke() = ticketDataProvider.ticket.availableOffers.run {
        isNotEmpty() && any { !it.isFake }
    }
}
