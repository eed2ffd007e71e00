package app.flights.search

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Route legs, passengers and cabin class for one search.
 */
class SearchParams(
  @ApiField("directions")
  private val directions: List<Direction>,
  @ApiField("passengers")
  private val passengers: PassengerCounts,
  @ApiField("trip_class")
  private val tripClass: String
)
