package cyvatix.flights.search.filters.data

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

/**
 * The head filters built for one search result. The metropolitan filter covers every airport of
 * the searched cities; the one-airport filter, present only when the search named an airport
 * whose tickets are a part of the result, keeps the named airports only.
 */
data class FiltersKit(
    val metropolitanHeadFilter: HeadFilter<*>,
    val oneAirportHeadFilter: HeadFilter<*>?,
    val metropolitanTicketsCount: Int,
    val oneAirportTicketsCount: Int,
)
