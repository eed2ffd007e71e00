package cyvatix.flights.booking.assisted.ticket.model

/**
 * A row of the ticket details list.
 */
interface TicketItem
