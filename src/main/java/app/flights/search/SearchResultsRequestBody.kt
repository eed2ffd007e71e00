package app.flights.search

import V2.c_2

/**
 * requiredTickets may be null, which is distinct from an empty list.
 */
internal data class SearchResultsRequestBody(
    @c_2("filters")
    val filters: FiltersModel,
    @c_2("last_update_timestamp")
    val lastUpdateTimestamp: Long,
    @c_2("required_tickets")
    val requiredTickets: List<String>?
)
