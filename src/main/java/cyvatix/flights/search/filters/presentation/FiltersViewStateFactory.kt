package cyvatix.flights.search.filters.presentation

import cyvatix.common.filters.base.FilterGroup

/**
 * Builds the rows of the filters screens from the head filter; one implementation for the v1
 * search engine and one for the v2 engine.
 */
interface FiltersViewStateFactory {

    fun build(filters: FilterGroup<*, *>): List<FiltersListItem>

    /**
     * The title of the screen with the filters of one segment of the trip.
     */
    fun buildTitleForSegment(segmentIndex: Int): String
}
