/*
 * Eurotours trips as received; a missing list or field stays null.
 */
package ru.cyvatix.api.explore.eurotours.entity

import com.google.gson.annotations.SerializedName

data class EurotoursResponse(
    @SerializedName("trips") val trips: List<Trip>? = null
) {
    /**
     * One trip: its destinations and its price.
     */
    data class Trip(
        @SerializedName("destinations") val destinations: List<String>? = null,
        @SerializedName("price") val price: Long? = null
    )
}
