package ru.cyvatix.api.explore.personalization

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

/**
 * Retrofit interface of the explore personalization endpoints.
 */
interface PersonalizationService {

    companion object {
        /** Keeps its trailing slash, so relative paths are appended to it. */
        const val HOST = "https://explore.flights.example/v1/personalization/"

        @JvmStatic
        fun getService(okHttpClient: OkHttpClient): PersonalizationService =
            BaseRetrofitBuilder.create(okHttpClient)
                .baseUrl(HOST)
                .build()
                .create(PersonalizationService::class.java)
    }
}
