package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

/**
 * Seats and on-board amenities of a flight in one trip class.
 */
data class FlightInfo(
    @SerializedName("amenities") val amenities: Amenities?,
) {

    data class Amenities(
        /** Seat rows as groups of seats separated by aisles, e.g. "3-3" or "3-4-3". */
        @SerializedName("layout") val layout: Layout?,
        @SerializedName("seat_pitch") val seatPitch: String?,
        @SerializedName("seat_width") val seatWidth: String?,
        @SerializedName("seat_type") val seatType: String?,
        @SerializedName("wifi") val wifi: Boolean?,
        @SerializedName("power") val power: Boolean?,
        @SerializedName("entertainment") val entertainment: Boolean?,
        @SerializedName("food") val food: Boolean?,
    )

    data class Layout(
        @SerializedName("value") val value: String?,
    ) {

        /** The number of seats in each group of a row, e.g. [3, 4, 3]; empty when unknown. */
        fun rowColumnsCount(): List<Int> =
            value.orEmpty().split('-', ' ').mapNotNull { it.trim().toIntOrNull() }
    }
}
