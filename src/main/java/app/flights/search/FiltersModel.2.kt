package app.flights.search

/**
 * App-side copy of FiltersRequestDTO. A null field means that filter is not applied.
 */
data class FiltersModel(
  val transfersCount: List<Int>?,
  val transfersDuration: List<DurationRange>?,
  val transfersWithoutAirportChange: Boolean?,
  val withoutNightTransfers: Boolean?,
  val segments: Map<String, SegmentFilter>?,
  val baggage: List<Int>?,
  val price: List<DurationRange>?,
  val agents: List<Int>?,
  val airlines: List<String>?,
  val alliances: List<Int>?,
  val transfersAirports: List<String>?
)
