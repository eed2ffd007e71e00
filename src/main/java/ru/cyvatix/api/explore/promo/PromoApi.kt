package ru.cyvatix.api.explore.promo

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the explore promo service.
 */
object PromoApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://explore.flights.example/v1/promo/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): PromoService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(PromoService::class.java)
}
