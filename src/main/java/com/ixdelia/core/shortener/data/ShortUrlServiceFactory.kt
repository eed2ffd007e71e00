/*
 * Builds the Retrofit client for ShortUrlService over the given OkHttpClient, with Gson bodies and
 * RxJava 2 Singles.
 */
package com.ixdelia.core.shortener.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit rejects a base URL without a trailing slash. With the slash, a base path ending in v1
 * keeps v1 when "shorten" is resolved against it.
 */
object ShortUrlServiceFactory {

    /**
     * @param baseUrl the shortener service address; a missing trailing slash is added
     */
    fun create(client: OkHttpClient, baseUrl: String): ShortUrlService =
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ShortUrlService::class.java)
}
