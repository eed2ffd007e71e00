package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.FilterWithParams

/**
 * Hotels whose name contains the name the user picked, ignoring case. Off (no params) lets every
 * hotel through.
 */
class HotelNameFilter : FilterWithParams<GodHotel, String>() {

    override val tag: String = "hotel_name"

    override fun match(item: GodHotel): Double {
        val name = params?.takeIf { it.isNotBlank() } ?: return 1.0
        return if (item.hotel.name.contains(name.trim(), ignoreCase = true)) 1.0 else 0.0
    }
}
