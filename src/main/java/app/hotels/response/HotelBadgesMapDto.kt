package app.hotels.response

import V2.c_2

/**
 * Badges keyed by code.
 */
class HotelBadgesMapDto(
    @c_2("badges") val badges: Map<String, BadgeDto>
)
