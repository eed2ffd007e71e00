package ru.cyvatix.api.notifications

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

internal object NotificationsServiceFactory {

    /**
     * The trailing slash on the base URL is needed so Retrofit appends relative paths instead of
     * replacing the last segment.
     */
    fun create(applicationPath: String, client: OkHttpClient): NotificationsService {
        return BaseRetrofitBuilder.create(client)
            .baseUrl("https://mobile-personal-account.example/api/v1/android/$applicationPath/")
            .build()
            .create(NotificationsService::class.java)
    }
}
