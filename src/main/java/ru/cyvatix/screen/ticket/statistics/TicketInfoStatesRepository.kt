package ru.cyvatix.screen.ticket.statistics

/**
 * Remembers which ticket states were already reported, so a ticket is reported again only when
 * its offers change.
 */
class TicketInfoStatesRepository(
    private val dataSource: TicketInfoStatesDataSource
) {

    /**
     * Null when nothing was reported for this ticket yet.
     */
    fun getTicketState(ticketSign: String): State? = dataSource.get(ticketSign)

    fun saveTicketState(ticketSign: String, state: State) {
        dataSource.put(ticketSign, state)
    }

    fun clearStates() {
        dataSource.clear()
    }
}
