package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * Number of properties in a location, read from its count of hotels (the service counts each
 * property type under its own name, as the app's hotels client reads it); null when the service
 * leaves it out.
 */
class PropertyTypesCountResponse {

    @SerializedName("hotel") var count: Int? = null
        private set
}
