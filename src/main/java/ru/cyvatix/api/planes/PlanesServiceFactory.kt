package ru.cyvatix.api.planes

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object PlanesServiceFactory {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://planes.flights.example/api/"

    @JvmStatic
    fun create(okHttpClient: OkHttpClient): PlanesService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(PlanesService::class.java)
}
