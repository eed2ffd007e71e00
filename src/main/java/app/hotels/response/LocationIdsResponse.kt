/*
 * Gson model holding id responses keyed by string under "locations".
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

internal class LocationIdsResponse {
    @SerializedName("locations") lateinit var locations: Map<String, LocationIdResponse>
}
