/*
 * Declares the search-results call: a POST to a caller-given URL that carries a search id and
 * paging and sort options as query parameters, with a SearchResultsRequestBody as the body, and
 * returns a list of result bodies.
 */
package api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import app.flights.search.SearchResultsRequestBody
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.SearchResultsResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse

internal interface FlightSearchApi {
    @POST
    suspend fun search(
        @Url url: String,
        @Header("x-application-host") host: String,
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
        @Header("X-Client-Type") clientType: String = "tp_api",
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
        @Query("search_id") searchId: String,
        @Query("limit") limit: Int? = 200,
        @Query("order") order: String? = "best",
        @Query("search_by_airport") searchByAirport: Boolean? = true,
        @Query("price_per_person") pricePerPerson: Boolean? = false,
        @Body requestBody: SearchResultsRequestBody,
    ): NetworkResponse<List<SearchResultsResponseBody>>
}
