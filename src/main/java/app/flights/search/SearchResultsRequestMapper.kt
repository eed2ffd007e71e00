/*
 * Maps the domain search request to its request body, converting filters through toFiltersModel.
 */
package app.flights.search

import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO

internal fun SearchResultsRequestDTO.toRequestBody() = SearchResultsRequestBody(
    filters = filters.toFiltersModel(),
    lastUpdateTimestamp = lastUpdateTimestamp,
    requiredTickets = requiredTickets
)
