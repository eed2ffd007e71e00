/*
 * Declares a text search for airports; callers that omit types get airports, cities and countries,
 * with no limit.
 */
package flights.api

import com.welvono.sdk.internal.domain.flights.AirportDTO

interface AirportSearchApi {
    suspend fun searchAirports(
        query: String,
        types: List<String> = listOf("airport", "city", "country"),
        limit: Int? = null
    ): Result<List<AirportDTO>>
}
