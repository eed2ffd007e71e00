package ru.cyvatix.api.bestprices

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the bestprices service.
 */
object BestPricesApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://best-prices.flights.example/v1/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): BestPricesService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(BestPricesService::class.java)
}
