package cyvatix.flights.search.results.ticket.model.badge

/**
 * A badge colour: one of the palette colours, a text colour, or a custom colour sent by the
 * server.
 */
interface BadgeAbstractColor
