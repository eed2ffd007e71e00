package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * A point as the hotels service sends it: {lat, lon}. Either may be missing.
 */
class LocationRefDto(
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?
)
