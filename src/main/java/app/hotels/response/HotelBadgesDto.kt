/*
 * Wire model wrapping the badges array as a list of FilterFlag.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class HotelBadgesDto(
    @SerializedName("badges") val badges: List<FilterFlag>
)
