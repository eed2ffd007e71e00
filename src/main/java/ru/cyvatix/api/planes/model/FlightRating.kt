package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

/**
 * Punctuality of a flight between two airports: shares of on-time and delayed flights, the mean
 * delay in minutes, and the number of observed flights.
 */
data class FlightRating(
    @SerializedName("departure_airport_fs_code") val departureAirportFsCode: String?,
    @SerializedName("arrival_airport_fs_code") val arrivalAirportFsCode: String?,
    @SerializedName("on_time_percent") val onTimePercent: Float?,
    @SerializedName("delayed_percent") val delayedPercent: Float?,
    @SerializedName("cancelled_percent") val cancelledPercent: Float?,
    @SerializedName("delay_mean") val delayMean: Int?,
    @SerializedName("observations") val observations: Int?,
)
