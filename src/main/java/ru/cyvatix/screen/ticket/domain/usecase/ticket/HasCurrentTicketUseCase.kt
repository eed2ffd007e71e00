/*
 * Tells whether the repository holds a current ticket, letting callers guard reads of it.
 */
package ru.cyvatix.screen.ticket.domain.usecase.ticket

import ru.cyvatix.screen.ticket.data.repository.CurrentTicketDataRepository

class HasCurrentTicketUseCase(
    private val currentTicketDataRepository: CurrentTicketDataRepository
) {

    operator fun invoke(): Boolean = currentTicketDataRepository.has()
}
