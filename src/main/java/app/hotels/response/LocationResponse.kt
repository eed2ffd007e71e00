package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Every field is nullable; toLocationDTO decides which ones are required.
 */
class LocationResponse {
    @ApiField("name") var name: String? = null
        private set

    @ApiField("latin_name") var latinName: String? = null
        private set

    @ApiField("property_types_count")
    var propertyTypesCount: PropertyTypesCountResponse? = null
        private set

    @ApiField("full_name") var fullName: String? = null
        private set

    @ApiField("id") var id: Int? = null
        private set

    /**
     * Optional: a location without coordinates is still mapped.
     */
    @ApiField("center_coords") var centerCoords: LocationRefDto? = null
        private set
}
