package flights.api

import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO

interface TicketSearchApi {
    /**
     * Adults may be omitted, but directFlightsOnly must be passed explicitly, even as null.
     */
    suspend fun searchTickets(
        from: String,
        to: String,
        adults: Int? = null,
        directFlightsOnly: Boolean?,
        currency: String,
        body: SearchResultsRequestDTO
    ): Result<SearchResultsResponseDTO>
}
