package flights.api

import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO

interface TicketSearchApi {
    /**
     * Polls the results of search [searchId] at [url] (https://{results_url}/search/wl/results).
     * [pricePerPerson] asks for prices per person, [order] is the sort order (empty for the server's
     * default). A successful null means the server sent no chunk yet.
     */
    suspend fun searchTickets(
        url: String,
        searchId: String,
        pricePerPerson: Boolean,
        order: String,
        request: SearchResultsRequestDTO
    ): Result<SearchResultsResponseDTO?>
}
