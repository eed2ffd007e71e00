package app.hotels.response

import V2.c_2

/**
 * Badge list for a hotel, kept as FilterFlag values.
 */
class HotelBadgesDto(
    @c_2("badges") val badges: List<FilterFlag>
)
