package cyvatix.flights.search.results.ticket.model.badge

import androidx.annotation.ColorInt

/**
 * A colour given by the server as a colour string, already parsed to ARGB.
 */
data class BadgeCustomColor(@ColorInt val color: Int) : BadgeAbstractColor
