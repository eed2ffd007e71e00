package ru.cyvatix.api.mobiletracking

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the install tracking service.
 */
object MobileTrackingApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://mobile-tracking.flights.example/v1/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): MobileTrackingService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(MobileTrackingService::class.java)
}
