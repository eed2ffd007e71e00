/*
 * Gson model of a location: names, full name, id, property-type count and center coordinates. All
 * are nullable and have private setters, so only deserialization fills them.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class LocationResponse {
    @SerializedName("name") var name: String? = null
        private set

    @SerializedName("latin_name") var latinName: String? = null
        private set

    @SerializedName("property_types_count")
    var propertyTypesCount: PropertyTypesCountResponse? = null
        private set

    @SerializedName("full_name") var fullName: String? = null
        private set

    @SerializedName("id") var id: Int? = null
        private set

    @SerializedName("center_coords") var centerCoords: LocationRefDto? = null
        private set
}
