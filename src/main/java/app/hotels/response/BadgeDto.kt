package app.hotels.response

import V2.c_2

/**
 * One badge definition; its code is the map key in HotelBadgesMapDto.
 */
class BadgeDto(
    @c_2("label") val label: String,
    @c_2("color") val color: String,
    @c_2("type") val type: String,
    @c_2("show_on_search_card") val showOnSearchCard: Boolean,
    @c_2("order") val order: Int
)
