package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterWithParams

/**
 * Hotels with one of the picked numbers of stars ([params]); none picked lets every hotel
 * through. [availableStars] are the star counts found among the hotels of the results.
 */
class StarRatingFilter : FilterWithParams<GodHotel, Set<Int>>(emptySet()) {

    override val tag: String = "star_rating"

    var availableStars: List<Int> = emptyList()
        private set

    /**
     * Takes the star counts of new results; picked counts that no hotel has any more are dropped.
     */
    fun setUp(hotels: List<GodHotel>) {
        availableStars = hotels.map { it.hotel.stars }.filter { it > 0 }.distinct().sorted()
        state = if (availableStars.isEmpty()) Filter.State.NOT_AVAILABLE else Filter.State.AVAILABLE
        params = params.orEmpty().filterTo(mutableSetOf()) { it in availableStars }
    }

    fun toggle(stars: Int) {
        val current = params.orEmpty()
        params = if (stars in current) current - stars else current + stars
    }

    override fun match(item: GodHotel): Double {
        val stars = params.orEmpty()
        return if (stars.isEmpty() || item.hotel.stars in stars) 1.0 else 0.0
    }
}
