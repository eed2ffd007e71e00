/*
 * Gson-serialized search parameters nesting the direction list and PassengerCounts, built by
 * toSearchParams from SearchParamsRequestDTO.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName

class SearchParams(
  @SerializedName("directions")
  private val directions: List<Direction>,
  @SerializedName("passengers")
  private val passengers: PassengerCounts,
  @SerializedName("trip_class")
  private val tripClass: String
)
