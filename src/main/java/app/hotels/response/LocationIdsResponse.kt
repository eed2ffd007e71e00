package app.hotels.response

import com.welvono.sdk.internal.data.ApiField

/**
 * The map must be present; only its values are read later.
 */
internal class LocationIdsResponse {
    @ApiField("locations") lateinit var locations: Map<String, LocationIdResponse>
}
