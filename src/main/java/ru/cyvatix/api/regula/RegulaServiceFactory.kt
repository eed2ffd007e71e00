package ru.cyvatix.api.regula

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object RegulaServiceFactory {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://regula.flights.example/api/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): RegulaService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(RegulaService::class.java)
}
