/*
 * Declares a GET that fetches a buy-ticket link from an address the caller passes in full, sending
 * a signature, device info, host and referrer that are supplied per call.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import com.welvono.sdk.flights.services.response.BuyTicketLinkResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse

internal interface BuyTicketLinkService {
    @GET
    suspend fun getBuyTicketLink(
        @Url withGateCode: String,
        @Header(value = "Client-Device-Info", allowUnsafeNonAsciiValues = true)
        clientDeviceInfo: String,
        @Header("X-signature") xSignature: String,
        @Header("X-Client-Type") clientType: String = "tp_api",
        @Header("x-application-host") host: String,
        @Header("Referrer") referrer: String,
    ): NetworkResponse<BuyTicketLinkResponseBody>
}
