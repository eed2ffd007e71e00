package app.flights.search

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Also used for price in FiltersModel. Prints as { min: 30, max: 120 }.
 */
class DurationRange(
    @ApiField("min")
    private val min: Int,
    @ApiField("max")
    private val max: Int
) {
    public override fun toString(): String {
    return "{ min: $min, max: $max }"
    }
}
