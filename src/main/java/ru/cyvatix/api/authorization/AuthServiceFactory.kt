package ru.cyvatix.api.authorization

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

internal object AuthServiceFactory {

    /**
     * The trailing slash on the base URL is needed so Retrofit appends relative paths instead of
     * replacing the last segment.
     */
    fun create(applicationPath: String, client: OkHttpClient.Builder): AuthService {
        return BaseRetrofitBuilder.create(client.build())
            .baseUrl("https://mobile-personal-account.example/api/v1/android/$applicationPath/")
            .build()
            .create(AuthService::class.java)
    }
}
