package flight.date

/**
 * Common type of the date parameter states.
 */
sealed interface DateParam
