/*
 * Each call is wrapped in the same way. A connection failure is reported without a status and then
 * rethrown. A 451 response marks the app as restricted. Every response with a status outside
 * 200–299 is reported with its status and headers, and is still returned unchanged.
 */
package ru.cyvatix.api

import cyvatix.common.statistics.api.StatisticsEvent
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.data.NetworkErrorStatisticsData

/**
 * Reports failed requests of the flights clients (error codes and connection failures) to the
 * statistics, and tells the app access repository about responses that deny access to the app.
 */
class OkhttpErrorInterceptor(
    private val asAppStatistics: AsAppStatistics,
    private val deviceDataProvider: DeviceDataProvider,
    private val appAccessRepository: AppAccessRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            // The report has no status or server headers because no response arrived. Rethrowing
            // keeps the failure visible to the caller.
            send(request, null, null, e)
            throw e
        }
        // This check comes before the success test, so a 451 both sets the restriction and, being
        // outside 200–299, is also reported.
        if (response.code == AppAccessRepository.HTTP_UNAVAILABLE_FOR_LEGAL_REASONS) {
            appAccessRepository.onAccessRestricted()
        }
        if (!response.isSuccessful) {
            send(request, response.code, response.headers.toString(), null)
        }
        return response
    }

    /**
     * For connection failures, code and serverHeaders are null. For HTTP errors, error is null.
     * The network type and carrier are read when the report is sent.
     */
    private fun send(request: Request, code: Int?, serverHeaders: String?, error: IOException?) {
        asAppStatistics.sendNetworkError(
            EVENT,
            NetworkErrorStatisticsData(
                errorCode = code,
                connectionType = deviceDataProvider.networkType.name,
                carrier = deviceDataProvider.carrier,
                serverHeaders = serverHeaders,
                deviceHeaders = request.headers.toString(),
                url = request.url.toString(),
                exceptionName = error?.javaClass?.simpleName,
                exceptionMessage = error?.message
            )
        )
    }

    private companion object {
        val EVENT = StatisticsEvent.ErrorServerFlights
    }
}
