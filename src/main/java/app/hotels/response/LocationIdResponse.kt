/*
 * Gson model for one location's id and center coordinates, both nullable until the mapper checks
 * them.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

internal class LocationIdResponse {
    @SerializedName("center_coords") var centerCoords: LocationRefDto? = null
        private set

    @SerializedName("id") var id: Int? = null
        private set
}
