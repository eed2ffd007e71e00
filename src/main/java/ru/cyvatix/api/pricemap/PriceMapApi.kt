package ru.cyvatix.api.pricemap

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the price map service.
 */
object PriceMapApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://map.flights.example/api/"

    @JvmStatic
    fun getService(okHttpClientBuilder: OkHttpClient.Builder): PriceMapService =
        BaseRetrofitBuilder.create(okHttpClientBuilder.build())
            .baseUrl(HOST)
            .build()
            .create(PriceMapService::class.java)
}
