package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * One chunk of flight search results, mapped from the results body. isActual is false once the
 * search has gone out of date; tickets and flight legs refer to each other by signature and index.
 */
@Keep
data class SearchResultsResponseDTO(
    val isActual: Boolean,
    val chunkId: String,
    val lastUpdateTimestamp: Long,
    val tickets: List<TicketsDTO>,
    val flightLegs: List<SearchResultsFlightLegsDTO>,
    val airlines: Map<String, AirlineDTO>,
    val places: PlacesDTO,
    val agents: Map<String, AgentsDTO>,
    val alliances: Map<String, AlliancesDTO>,
    val searchParams: SearchParamsDTO,
    val filterBoundaries: FilterBoundariesDTO,
    val meta: MetaDTO?,
    val order: String,
    val directFlights: List<DirectFlightsDTO>,
) {
    /** The server sent its stop marker with this chunk: the search is over, no more chunks follow. */
    val isOver: Boolean get() = isActual
}
