package ru.cyvatix.api.subscriptions

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the price subscriptions service.
 */
object SubscriptionsApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://subscriptions.flights.example/api/v1/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): SubscriptionsService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(SubscriptionsService::class.java)
}
