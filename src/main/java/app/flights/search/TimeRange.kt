package app.flights.search

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Bounds are ISO date-time strings, serialized as "min" and "max".
 */
class TimeRange(
  @ApiField("min")
  private val min: String,
  @ApiField("max")
  private val max: String
) {
  /**
   * Gives the quoted form used in segment descriptions.
   */
  override fun toString(): String = "{ min: \"$min\", max: \"$max\" }"
}
