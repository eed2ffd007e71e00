/*
 * A connection failure is reported without status or server headers and then rethrown. A response
 * with a status outside 200–299 is reported with its status and headers, and is still returned to
 * the caller unchanged.
 */
package ru.cyvatix.api.assistedbooking

import cyvatix.common.statistics.api.StatisticsEvent
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.data.NetworkErrorStatisticsData

/**
 * Reports failed requests of the assisted booking client to the statistics.
 */
class OkhttpAssistedErrorInterceptor(
    private val asAppStatistics: AsAppStatistics,
    private val deviceDataProvider: DeviceDataProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            send(request, null, null, e)
            throw e
        }
        if (!response.isSuccessful) {
            send(request, response.code, response.headers.toString(), null)
        }
        return response
    }

    /**
     * For connection failures, code and serverHeaders are null. For HTTP errors, error is null.
     * The device's network type and carrier are read when the report is sent.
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
        /**
         * Every report from this interceptor goes under this one event.
         */
        val EVENT = StatisticsEvent.ErrorAssisted
    }
}
