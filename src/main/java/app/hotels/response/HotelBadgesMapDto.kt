/*
 * Badges keyed by code; toHotelBadgeDtoList turns each key into HotelBadgeDTO.code.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class HotelBadgesMapDto(
    @SerializedName("badges") val badges: Map<String, BadgeDto>
)
