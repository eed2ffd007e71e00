package ru.cyvatix.api.explore.weekends

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the weekend trips service.
 */
object WeekendsApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://explore.flights.example/v1/weekends/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): WeekendsService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(WeekendsService::class.java)
}
