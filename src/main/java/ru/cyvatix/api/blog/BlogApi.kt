package ru.cyvatix.api.blog

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Client of the blog service.
 */
object BlogApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://blog.flights.example/api/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): BlogService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(BlogService::class.java)
}
