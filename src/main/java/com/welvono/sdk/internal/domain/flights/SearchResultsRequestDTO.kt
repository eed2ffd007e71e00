package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A request for the next chunk of results: the filters, the timestamp of the last chunk received
 * (only newer changes come back), and the signatures of tickets that must be included.
 */
@Keep
data class SearchResultsRequestDTO(
    val filters: FiltersRequestDTO,
    val lastUpdateTimestamp: Long,
    val requiredTickets: List<String>? = null,
)
