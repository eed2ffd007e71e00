/*
 * Groups departure time, arrival time and trip duration with an arrival date held as a
 * string-to-string map; every field is nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class DepartureArrivalTimeResponseBody(

    @SerializedName("arrival_date")
    val arrivalDate: Map<String, String>?,

    @SerializedName("arrival_time")
    val arrivalTime: DurationResponseBody?,

    @SerializedName("departure_time")
    val departureTime: DurationResponseBody?,

    @SerializedName("trip_duration")
    val tripDuration: TransferDurationResponseBody?,
)
