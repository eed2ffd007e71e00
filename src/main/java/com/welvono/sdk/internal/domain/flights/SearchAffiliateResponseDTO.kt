package com.welvono.sdk.internal.domain.flights

/**
 * A created search: its id, the host its results are polled from, the places it names and how long
 * its results stay valid.
 */
data class SearchAffiliateResponseDTO(
    val searchId: String,
    val resultsUrl: String,
    val places: PlacesDTO,
    val resultsTtlMs: Long,
)
