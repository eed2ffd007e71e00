package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * The list must be present in the response; it may be empty.
 */
internal class NearestLocationsResponse {
    @ApiField("locations") lateinit var locations: List<LocationResponse>
}
