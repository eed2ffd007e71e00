package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * A point of interest: airport, train station, metro station, sight… category is its kind.
 */
class PoiDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("latin_name") val latinName: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("location") val location: LocationRefDto?
)
