package cyvatix.flights.search.engine.model

/**
 * One direction of a ticket: its flights in order, and the transfers between them, so a segment
 * with n flights has n-1 transfers.
 */
abstract class TicketSegment {

    abstract val flights: List<Flight>

    abstract val transfers: List<Transfer>
}
