package app.hotels.response

import com.welvono.sdk.internal.data.ApiField

/**
 * The list must be present in the response; it may be empty.
 */
internal class NearestLocationsResponse {
    @ApiField("locations") lateinit var locations: List<LocationResponse>
}
