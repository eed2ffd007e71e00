/*
 * PlanesService.flightStats answer; ratings is null when the key is absent.
 */
package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.planes.model.FlightRating

class FlightStatsResponse(
    @SerializedName("ratings") val ratings: List<FlightRating>?,
)
