package cyvatix.flights.search.results.ticket.model.badge

/**
 * Badge text colour: NORMAL once results are final, SETTLING (dimmed) while the search still runs
 * and the badge may move to another ticket.
 */
enum class BadgeTextColor : BadgeAbstractColor {
    NORMAL,
    SETTLING,
}
