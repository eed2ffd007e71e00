package ru.cyvatix.screen.ticket.statistics

/**
 * Forgets every reported ticket state, e.g. when a new search starts, so the tickets of the new
 * results are reported from a render counter of 1 again.
 */
class TicketInfoStatesInteractor(
    private val ticketInfoStatesRepository: TicketInfoStatesRepository
) {

    fun clearState() {
        ticketInfoStatesRepository.clearStates()
    }
}
