package ru.cyvatix.api.explore.vsepoka

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the explore vsepoka service.
 */
object VsepokaApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://explore.flights.example/v1/vsepoka/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): VsepokaService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(VsepokaService::class.java)
}
