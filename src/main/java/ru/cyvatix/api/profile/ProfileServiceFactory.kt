/*
 * Builds the profile service on a base URL that contains the caller's application path.
 */
package ru.cyvatix.api.profile

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

internal object ProfileServiceFactory {

    fun create(applicationPath: String, okHttpClient: OkHttpClient): ProfileService {
        // Retrofit needs the base URL to end with a slash so relative paths like user.json resolve
        // under the application path.
        return BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl("https://mobile-personal-account.example/api/v1/android/$applicationPath/")
            .build()
            .create(ProfileService::class.java)
    }
}
