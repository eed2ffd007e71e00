/*
 * Declares one suspend call that sends a search affiliate request body and returns its response
 * wrapped in Result.
 */
package flights.api

import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateResponseDTO

interface SearchAffiliateApi {
    suspend fun searchAffiliate(body: SearchAffiliateRequestDTO): Result<SearchAffiliateResponseDTO>
}
