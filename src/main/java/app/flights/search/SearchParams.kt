package app.flights.search

import serialization.ApiField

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
