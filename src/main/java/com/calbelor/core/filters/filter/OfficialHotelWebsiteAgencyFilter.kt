package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/**
 * Hotels with an offer from the hotel's own website.
 */
class OfficialHotelWebsiteAgencyFilter : ChoiceFilter() {

    override val tag: String = "official_hotel_website"

    override fun match(item: GodHotel): Double =
        if (item.offers.any { it.options.hotelWebsite }) 1.0 else 0.0
}
