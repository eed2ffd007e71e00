/*
 * Gson request body for search results. The SerializedName annotations fix each JSON key, and
 * requiredTickets may be null.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName

internal data class SearchResultsRequestBody(
    @SerializedName("filters")
    val filters: FiltersModel,
    @SerializedName("last_update_timestamp")
    val lastUpdateTimestamp: Long,
    @SerializedName("required_tickets")
    val requiredTickets: List<String>?
)
