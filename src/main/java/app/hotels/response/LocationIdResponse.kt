package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Both fields may be absent; toLocationIdDTO drops such entries.
 */
internal class LocationIdResponse {
    @ApiField("center_coords") var centerCoords: LocationRefDto? = null
        private set

    @ApiField("id") var id: Int? = null
        private set
}
