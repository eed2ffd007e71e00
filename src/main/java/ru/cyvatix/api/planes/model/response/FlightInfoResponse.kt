/*
 * Gson wrapper of the PlanesService.flightInfo answer; info may be null.
 */
package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.planes.model.FlightInfo

class FlightInfoResponse(
    @SerializedName("info") val info: FlightInfo?,
)
