package app.flights.search

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Traveller counts per age group, sent under their API names.
 */
class PassengerCounts(
  @ApiField("adults")
  private val adults: Int,
  @ApiField("children")
  private val children: Int,
  @ApiField("infants")
  private val infants: Int
)
