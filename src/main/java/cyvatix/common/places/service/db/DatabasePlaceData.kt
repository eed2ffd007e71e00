package cyvatix.common.places.service.db

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.shared.places.Coordinates

/** One row of the places database. [indexStrings] are the lower-case names the place is found by. */
data class DatabasePlaceData(
    val code: String,
    val type: String,
    val name: String,
    val cityCode: String?,
    val cityName: String?,
    val countryCode: String?,
    val countryName: String?,
    val latitude: Double,
    val longitude: Double,
    val indexStrings: List<String>,
    val weight: Long,
    val searchable: Boolean
) {
    fun toAutocompleteItem(): PlaceAutocompleteItem = PlaceAutocompleteItem(
        code, name, type, cityCode, cityName, countryCode, countryName, Coordinates(latitude, longitude)
    )
}
