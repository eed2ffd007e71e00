/*
 * Declares a suspend call returning all airports, with failure carried in Result.
 */
package flights.api

import com.welvono.sdk.internal.domain.flights.AirportDTO

interface AirportListApi {
    suspend fun getAirports(): Result<List<AirportDTO>>
}
