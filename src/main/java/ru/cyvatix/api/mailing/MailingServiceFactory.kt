package ru.cyvatix.api.mailing

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

internal object MailingServiceFactory {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://mailing.flights.example/api/v1/"

    fun create(okHttpClient: OkHttpClient): MailingService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(MailingService::class.java)
}
