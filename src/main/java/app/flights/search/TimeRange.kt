/*
 * Pair of time bounds; toString quotes both strings for the describe helpers' readable output.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName

data class TimeRange(
  @SerializedName("min")
  private val min: String,
  @SerializedName("max")
  private val max: String
) {
  override fun toString(): String = "{ min: \"$min\", max: \"$max\" }"
}
