/*
 * Gson model of one place from the places server; toDatabasePlaceData turns it into a local
 * database row.
 */
package cyvatix.common.places.service.api

import com.google.gson.annotations.SerializedName
import cyvatix.common.places.service.db.DatabasePlaceData

/** One place as the places server sends it: an airport, a city or a country. */
class PlaceResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("city_code") val cityCode: String?,
    @SerializedName("city_name") val cityName: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("country_name") val countryName: String?,
    @SerializedName("coordinates") val coordinates: CoordinatesResponse?,
    @SerializedName("index_strings") val indexStrings: List<String>?,
    @SerializedName("weight") val weight: Long?
) {
    /**
     * lat and lon are non-null only in their Kotlin types; the whole object may be missing.
     */
    class CoordinatesResponse(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double
    )

    /**
     * Missing code, type and name become empty strings, missing coordinates become 0.0 and 0.0,
     * and a missing weight becomes 0. City and country fields stay null, and every row is marked
     * searchable.
     */
    fun toDatabasePlaceData(): DatabasePlaceData = DatabasePlaceData(
        code = code.orEmpty(),
        type = type.orEmpty(),
        name = name.orEmpty(),
        cityCode = cityCode,
        cityName = cityName,
        countryCode = countryCode,
        countryName = countryName,
        latitude = coordinates?.lat ?: 0.0,
        longitude = coordinates?.lon ?: 0.0,
        indexStrings = indexStrings.orEmpty(),
        weight = weight ?: 0L,
        searchable = true
    )
}
