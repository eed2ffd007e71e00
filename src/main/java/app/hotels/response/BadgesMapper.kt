/*
 * Converts badge responses into HotelBadgeDTO, taking each code from the map key because BadgeDto
 * has none; list order follows map iteration, not the order field.
 */
package app.hotels.response

import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO

fun BadgeDto.toHotelBadgeDto(code: String): HotelBadgeDTO =
    HotelBadgeDTO(
        code = code,
        label = label,
        color = color,
        type = type,
        showOnSearchCard = showOnSearchCard,
        order = order
    )

fun HotelBadgesMapDto.toHotelBadgeDtoList(): List<HotelBadgeDTO> =
    badges.map { (code, badge) -> badge.toHotelBadgeDto(code) }
