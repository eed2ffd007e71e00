package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * A city in the autocomplete answer; its fields are those of a location.
 */
internal class CityResponse {

    @ApiField("id") var id: Int? = null
        private set

    @ApiField("name") var name: String? = null
        private set

    @ApiField("latin_name") var latinName: String? = null
        private set

    @ApiField("full_name") var fullName: String? = null
        private set

    @ApiField("property_types_count")
    var propertyTypesCount: PropertyTypesCountResponse? = null
        private set

    @ApiField("center_coords") var centerCoords: LocationRefDto? = null
        private set
}
