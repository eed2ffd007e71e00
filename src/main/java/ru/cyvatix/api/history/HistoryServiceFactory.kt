package ru.cyvatix.api.history

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

internal object HistoryServiceFactory {

    /**
     * The trailing slash on the base URL is needed so Retrofit appends relative paths instead of
     * replacing the last segment.
     */
    fun create(applicationPath: String, client: OkHttpClient): HistoryService {
        return BaseRetrofitBuilder.create(client)
            .baseUrl("https://mobile-personal-account.example/api/v1/android/$applicationPath/")
            .build()
            .create(HistoryService::class.java)
    }
}
