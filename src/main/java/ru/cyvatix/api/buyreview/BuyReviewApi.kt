package ru.cyvatix.api.buyreview

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the after-purchase review service.
 */
object BuyReviewApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://buy-review.flights.example/api/"

    interface Service

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): Service =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(Service::class.java)
}
