/*
 * Holds one chunk of search results as Gson decodes it, identified by chunk_id and carrying a last
 * update timestamp. Tickets, flight legs and direct flights arrive as lists, while airlines,
 * agents and alliances arrive as maps keyed by string. Places, search params and filter boundaries
 * are single nested objects, and only meta is declared nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class SearchResultsResponseBody(
    @SerializedName("chunk_id") val chunkId: String,
    @SerializedName("last_update_timestamp") val lastUpdateTimestamp: Long,
    @SerializedName("tickets") val tickets: List<TicketsResponseBody>,
    @SerializedName("flight_legs") val flightLegs: List<SearchResultsFlightLegsResponseBody>,
    @SerializedName("airlines") val airlines: Map<String, AirlineResponseBody>,
    @SerializedName("places") val places: PlacesResponseBody,
    @SerializedName("agents") val agents: Map<String, AgentsResponseBody>,
    @SerializedName("alliances") val alliances: Map<String, AllianceResponse>,
    @SerializedName("search_params") val searchParams: SearchParamsResponse,
    @SerializedName("filter_boundaries") val filterBoundaries: FilterBoundariesResponseBody,
    @SerializedName("meta") val meta: MetaResponseBody?,
    @SerializedName("order") val order: String,
    @SerializedName("direct_flights_v2") val directFlightsV2: List<DirectFlightsResponseBody>
)
