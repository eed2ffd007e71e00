/*
 * Declares one suspend GET to a caller-supplied URL that attaches device info, referrer and
 * application host headers.
 */
package hotelapi

import app.hotels.response.DeviceInfoResult
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface DeviceHeadersApi {

    @GET
    suspend fun requestWithDeviceHeaders(
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
        @Header("x-application-host") applicationHost: String,
        @Url url: String,
    ): NetworkResponse<DeviceInfoResult>
}
