package ru.cyvatix.api.planes.model.request

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.search.`object`.Flight

/**
 * Asks for the amenities of [flight] in [tripClass]; [clientInfo] describes the app.
 */
class FlightInfoRequest(
    @SerializedName("flight") val flight: Flight,
    @SerializedName("client_info") val clientInfo: Any?,
    @SerializedName("trip_class") val tripClass: String,
)
