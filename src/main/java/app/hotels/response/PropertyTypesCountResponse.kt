package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Number of properties in a location; null when the service leaves it out.
 */
class PropertyTypesCountResponse {

    @ApiField("count") var count: Int? = null
        private set
}
