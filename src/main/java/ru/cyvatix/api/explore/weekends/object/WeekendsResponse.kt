/*
 * Weekend trips as received; a missing list or field stays null.
 */
package ru.cyvatix.api.explore.weekends.`object`

import com.google.gson.annotations.SerializedName

data class WeekendsResponse(
    @SerializedName("trips") val trips: List<Trip>? = null
) {
    /**
     * One trip: destination IATA code, departure and return dates as sent strings, and price.
     */
    data class Trip(
        @SerializedName("destination_iata") val destinationIata: String? = null,
        @SerializedName("depart_date") val departDate: String? = null,
        @SerializedName("return_date") val returnDate: String? = null,
        @SerializedName("price") val price: Long? = null
    )
}
