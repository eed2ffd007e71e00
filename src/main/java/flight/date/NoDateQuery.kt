package flight.date

/**
 * Date parameter without a date.
 */
object NoDateQuery : DateParam
