/*
 * Returns the ticket stored in the repository; the change use case checks HasCurrentTicketUseCase
 * before calling it.
 */
package ru.cyvatix.screen.ticket.domain.usecase.ticket

import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository
import ru.cyvatix.screen.ticket.domain.model.TicketData

class GetCurrentTicketUseCase(
    private val currentTicketDataRepository: CurrentTicketDataRepository
) {

    operator fun invoke(): TicketData = currentTicketDataRepository.get()
}
