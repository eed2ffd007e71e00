package ru.cyvatix.screen.ticket.statistics

/**
 * In-memory store of the reported [State] of each ticket, keyed by ticket sign. It lives as long
 * as the component that created it.
 */
class TicketInfoStatesDataSource {

    private val states: MutableMap<String, State> = HashMap()

    @Synchronized
    fun get(ticketSign: String): State? = states[ticketSign]

    @Synchronized
    fun put(ticketSign: String, state: State) {
        states[ticketSign] = state
    }

    @Synchronized
    fun clear() {
        states.clear()
    }
}
