package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.FilterWithParams

/**
 * Hotels rated at least [params], in tenths of a point (75 is 7.5; a hotel's rating is kept the
 * same way). 0, the initial value, lets every hotel through.
 */
class RatingFilter : FilterWithParams<GodHotel, Int>(0) {

    override val tag: String = "rating"

    override fun match(item: GodHotel): Double {
        val minRating = params ?: return 1.0
        return if (item.hotel.rating >= minRating) 1.0 else 0.0
    }
}
