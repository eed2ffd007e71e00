/*
 * Gson-mapped min/max integer pair; as a data class it gets equality over both bounds, which
 * FiltersModel equality relies on.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName

data class DurationRange(
    @SerializedName("min")
    private val min: Int,
    @SerializedName("max")
    private val max: Int
) {
    public override fun toString(): String {
    return "{ min: $min, max: $max }"
    }
}
