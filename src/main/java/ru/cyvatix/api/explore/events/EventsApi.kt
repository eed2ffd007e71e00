package ru.cyvatix.api.explore.events

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the events and artists service.
 */
object EventsApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://explore.flights.example/v1/events/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): EventsService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(EventsService::class.java)
}
