package ru.cyvatix.api.explore.eurotours

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the Eurotours trips service.
 */
object EurotoursApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://explore.flights.example/v1/eurotours/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): EurotoursService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(EurotoursService::class.java)
}
