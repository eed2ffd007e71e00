/*
 * Posts a String body built by the caller to a full URL supplied by the caller, with a JSON
 * content type, and parses the reply into a ticket-schedule body whose declared type allows null;
 * no token header is set here.
 */
package api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import com.welvono.sdk.flights.services.response.GetTicketScheduleResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse

internal interface FlightDetailsApi {
    @Headers(
        "Content-Type: application/json",
    )
    @POST
    suspend fun getFlightDetails(
        @Url getTicketUrl: String,
        @Body requestBody: String,
    ): NetworkResponse<GetTicketScheduleResponseBody?>
}
