/*
 * Declares three POST calls to one GraphQL prices path and host, each taking the query as a String
 * body with a JSON content type. The access token defaults to the configured API key. The calls
 * differ only in the type the reply is parsed into.
 */
package api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import app.routing.RoutePath
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.DataResponseBody
import com.welvono.sdk.flights.services.response.ResponseWrapper
import com.welvono.sdk.flights.services.response.ReturnChartResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse

internal interface CalendarPricesService {
    /**
     * Because the request is identical across the three methods, the caller must choose the method
     * whose response type matches the query it sends; a mismatched query still reaches the server
     * but parses into the wrong shape.
     */
    @Headers(
        "Content-Type: application/json",
    )
    @POST("/whitelabels/app/flights/v1/prices/graphql/query")
    @RoutePath("https://api.quaberen.com/")
    suspend fun getReturnChartPrices(
        @Body query: String,
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
    ): NetworkResponse<ReturnChartResponseBody>

    /**
     * Same request as the chart call above; here the reply is parsed as a ResponseWrapper.
     */
    @Headers(
        "Content-Type: application/json",
    )
    @POST("/whitelabels/app/flights/v1/prices/graphql/query")
    @RoutePath("https://api.quaberen.com/")
    suspend fun getCalendarPrices(
        @Body query: String,
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
    ): NetworkResponse<ResponseWrapper>

    /**
     * Same request again; here the reply is parsed as a DataResponseBody.
     */
    @Headers(
        "Content-Type: application/json",
    )
    @POST("/whitelabels/app/flights/v1/prices/graphql/query")
    @RoutePath("https://api.quaberen.com/")
    suspend fun getReturnCalendarPrices(
        @Body query: String,
        @Header("X-Access-token") accessToken: String = TravelSdk.config.apiKey,
    ): NetworkResponse<DataResponseBody>
}
