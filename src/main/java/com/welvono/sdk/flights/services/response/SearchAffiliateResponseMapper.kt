/*
 * Turns a search-create response body into its domain object; the search id, results URL and
 * results lifetime are copied as is, and only places are converted.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.SearchAffiliateResponseDTO

/** Maps the search-create answer to the domain. */
internal object SearchAffiliateResponseMapper {
    fun toDomain(body: SearchResultsResponse): SearchAffiliateResponseDTO = SearchAffiliateResponseDTO(
        searchId = body.searchId,
        resultsUrl = body.resultsUrl,
        places = body.places.toPlacesDto(),
        resultsTtlMs = body.resultsTtlMs,
    )
}
