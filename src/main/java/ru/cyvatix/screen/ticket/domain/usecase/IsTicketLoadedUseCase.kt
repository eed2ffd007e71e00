/*
 * Treats the current ticket as loaded only if the filtered proposals contain one with its sign; an
 * empty list gives false.
 */
package ru.cyvatix.screen.ticket.domain.usecase

import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider

class IsTicketLoadedUseCase(
    private val ticketDataProvider: TicketDataProvider
) {

    operator fun invoke(): Boolean =
        ticketDataProvider.filteredTickets().let { proposals ->
            proposals.isNotEmpty() && proposals.any { it.sign == ticketDataProvider.ticket.sign }
        }
}
