package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding the "locations" list, which throws if read while unset.
 */
internal class NearestLocationsResponse {
    @SerializedName("locations") lateinit var locations: List<LocationResponse>
}
