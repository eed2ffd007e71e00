/*
 * Flattens a SearchParams into nullable statistics fields. setData stores the params, copies the
 * type, class and passenger counts, and maps the segments into parallel origin, destination and
 * date lists. Every field keeps its default until setData runs.
 */
package ru.cyvatix.statistics.data

import cyvatix.common.date.DateUtils
import ru.cyvatix.core.search.params.SearchParams
import kotlin.math.abs

class SearchParamsStatisticsData {

    var searchParams: SearchParams? = null
    var searchType: Int = 0
    var withReturn: Boolean? = null
    var departures: List<String>? = null
    var arrivals: List<String>? = null
    var dates: List<String>? = null
    var adults: Int? = null
    var children: Int? = null
    var infants: Int? = null
    var tripClass: String? = null
    var segmentsSize: Int? = null
    var searchDepth: Int? = null

    fun setData(searchParams: SearchParams) {
        this.searchParams = searchParams
        val segments = searchParams.segments
        searchType = searchParams.type
        // A simple search with two or more segments counts as a return trip; one segment, or any
        // other type, gives false.
        withReturn = searchParams.type == SearchParams.TYPE_SIMPLE_SEARCH && searchParams.segments.size >= 2
        departures = segments.map { it.origin }
        arrivals = segments.map { it.destination }
        dates = segments.map { it.date }
        val passengers = searchParams.passengers
        adults = passengers.adults
        children = passengers.children
        infants = passengers.infants
        tripClass = searchParams.tripClass
        segmentsSize = segments.size
        // Needs at least one segment, since first() throws on an empty list; abs makes past dates
        // count as positive depth.
        val now = System.currentTimeMillis()
        // Days between now and the first segment's date
        searchDepth = abs(DateUtils.getDaysBetween(now, segments.first().date))
    }
}
