package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * A city district; hotels refer to it by id (districts_ids).
 */
class DistrictDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
