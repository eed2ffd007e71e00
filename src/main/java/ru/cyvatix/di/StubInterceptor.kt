package ru.cyvatix.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The mock interceptor of builds without a mock server: requests go out as they are.
 */
class StubInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
