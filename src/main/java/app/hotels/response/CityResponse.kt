/*
 * Gson fills these fields from the annotated JSON keys and leaves any absent key's field null;
 * other code can only read them.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * A city in the autocomplete answer; its fields are those of a location.
 */
internal class CityResponse {

    @SerializedName("id") var id: Int? = null
        private set

    @SerializedName("name") var name: String? = null
        private set

    @SerializedName("latin_name") var latinName: String? = null
        private set

    @SerializedName("full_name") var fullName: String? = null
        private set

    /**
     * When mapped, this nested object is reduced to its hotel count, and a city whose count is
     * missing is skipped.
     */
    @SerializedName("property_types_count")
    var propertyTypesCount: PropertyTypesCountResponse? = null
        private set

    @SerializedName("center_coords") var centerCoords: LocationRefDto? = null
        private set
}
