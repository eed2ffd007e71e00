package com.calbelor.core.filters.filter

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.Hotel
import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterWithParams

/**
 * Hotels that have every picked amenity ([params], by slug) among those that [amenities] reads
 * from a hotel (its hotel-wide or its room amenities). [options] are the amenities found among the
 * hotels of the results, by slug, in the order met.
 */
class AmenitiesFilter(
    override val tag: String,
    private val amenities: (Hotel) -> List<Amenities.Amenity>
) : FilterWithParams<GodHotel, Set<String>>(emptySet()) {

    var options: List<Amenities.Amenity> = emptyList()
        private set

    /**
     * Takes the amenities of new results; picked ones that no hotel has any more are dropped.
     */
    fun setUp(hotels: List<GodHotel>) {
        options = hotels.flatMap { amenities(it.hotel) }.distinctBy { it.slug }
        val slugs = options.mapTo(mutableSetOf()) { it.slug }
        state = if (options.isEmpty()) Filter.State.NOT_AVAILABLE else Filter.State.AVAILABLE
        params = params.orEmpty().filterTo(mutableSetOf()) { it in slugs }
    }

    fun toggle(slug: String) {
        val current = params.orEmpty()
        params = if (slug in current) current - slug else current + slug
    }

    override fun match(item: GodHotel): Double {
        val picked = params.orEmpty()
        if (picked.isEmpty()) return 1.0
        val slugs = amenities(item.hotel).map { it.slug }
        return if (slugs.containsAll(picked)) 1.0 else 0.0
    }
}
