package ru.cyvatix.api.minprices

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object MinPricesServiceFactory {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://min-prices.travel.example/v1/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): MinPricesService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(MinPricesService::class.java)
}
