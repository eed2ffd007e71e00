/*
 * Gson-mapped entry of a price calendar: one fare between origin and destination, with departure
 * and optional return date, price value, trip class and number of changes.
 */
package ru.cyvatix.api.minprices.`object`

import com.google.gson.annotations.SerializedName

class PriceCalendarItem(
    @field:SerializedName("actual") val actual: Boolean,
    @field:SerializedName("depart_date") val departDate: String,
    @field:SerializedName("destination") val destination: String,
    @field:SerializedName("distance") val distance: Int,
    @field:SerializedName("duration") val duration: Any,
    @field:SerializedName("origin") val origin: String,
    @field:SerializedName("return_date") val returnDate: String?,
    @field:SerializedName("show_to_affiliates") val showToAffiliates: Boolean,
    @field:SerializedName("trip_class") val tripClass: Int,
    @field:SerializedName("value") val value: Double,
    @field:SerializedName("number_of_changes") val numberOfChanges: Int,
    @field:SerializedName("found_at") val foundAt: String?
) {
    /**
     * Computed on each read from numberOfChanges, so 0 changes gives true and 1 change gives
     * false.
     */
    val isDirect: Boolean
        get() {
            return numberOfChanges == 0
        }
}
