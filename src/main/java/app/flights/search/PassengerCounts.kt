/*
 * Gson-serialized passenger numbers per age group, filled from PassengersRequestDTO by
 * toPassengerCounts.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName

class PassengerCounts(
  @SerializedName("adults")
  private val adults: Int,
  @SerializedName("children")
  private val children: Int,
  @SerializedName("infants")
  private val infants: Int
)
