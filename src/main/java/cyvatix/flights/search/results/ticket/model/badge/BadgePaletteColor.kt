package cyvatix.flights.search.results.ticket.model.badge

/**
 * Background colours of the badges, as ARGB.
 */
enum class BadgePaletteColor(val argb: Long) : BadgeAbstractColor {
    BLUE(0xFF2196F3),
    GRAY(0xFF9E9E9E),
    GREEN(0xFF4CAF50),
    PINK(0xFFE91E63),
    PURPLE(0xFF9C27B0),
    YELLOW(0xFFFFC107),
}
