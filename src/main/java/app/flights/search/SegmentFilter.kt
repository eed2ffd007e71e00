/*
 * Model of one flight segment's filters, built from FilterSegmentDTO; null fields mean the DTO had
 * no value.
 */
package app.flights.search

data class SegmentFilter(
  val airportsArrival: List<String>?,
  val airportsDeparture: List<String>?,
  val arrivalDate: List<String>?,
  val arrivalTime: List<TimeRange>?,
  val departureTime: List<TimeRange>?,
  val tripDuration: List<DurationRange>?
)
