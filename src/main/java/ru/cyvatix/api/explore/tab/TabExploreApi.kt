package ru.cyvatix.api.explore.tab

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the explore tabexplore service.
 */
object TabExploreApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://explore.flights.example/v1/tab/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): TabExploreService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(TabExploreService::class.java)
}
