/*
 * Describes one flight segment of a subscription as mapped by Gson. It turns the separate local
 * date and time strings into timestamps on demand, caching each result in a public field.
 */
package ru.cyvatix.api.subscriptions.objects

import cyvatix.common.date.DateUtils
import com.google.gson.annotations.SerializedName

class FlightSubscriptionData(
        val arrival: String,

        @SerializedName("arrival_date")
        val arrivalDate: String? = null,

        @SerializedName("arrival_time")
        val arrivalTime: String? = null,

        val departure: String,

        @SerializedName("departure_date")
        val departureDate: String? = null,

        @SerializedName("departure_time")
        val departureTime: String? = null,

        val number: String,

        @SerializedName("operating_carrier")
        val operatingCarrier: String,

        val equipment: String? = null,

        val duration: Int,

        @SerializedName("is_bus")
        val isBus: Boolean,


        @SerializedName("is_train")
        val isTrain: Boolean
) {
    /**
     * Cache for getLocalDepartureTimestamp; while null, the next call computes the value and
     * stores it here.
     */
    @JvmField var localDepartureTimestamp: Long? = null
    @JvmField var localArrivalTimestamp: Long? = null

    /**
     * Returns the cached value if present; otherwise it computes the value once and stores it, so
     * later calls skip parsing.
     */
    fun getLocalDepartureTimestamp(): Long =
        localDepartureTimestamp ?: DateUtils.getTimestampFromDateAndTime(departureDate, departureTime)
            .also { localDepartureTimestamp = it }

    fun getLocalArrivalTimestamp(): Long =
        localArrivalTimestamp ?: DateUtils.getTimestampFromDateAndTime(arrivalDate, arrivalTime)
            .also { localArrivalTimestamp = it }
}
