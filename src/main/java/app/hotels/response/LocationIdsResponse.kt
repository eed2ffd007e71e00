package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * The map must be present; only its values are read later.
 */
internal class LocationIdsResponse {
    @ApiField("locations") lateinit var locations: Map<String, LocationIdResponse>
}
