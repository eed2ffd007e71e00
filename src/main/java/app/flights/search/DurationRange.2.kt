package app.flights.search

/**
 * An inclusive min/max pair. Used for durations and prices.
 */
class DurationRange(
  val min: Int,
  val max: Int
)
