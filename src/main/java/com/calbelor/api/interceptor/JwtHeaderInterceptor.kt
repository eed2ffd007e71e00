/*
 * An OkHttp interceptor that adds "Authorization: Bearer <jwt>" to each request while a login
 * token exists. It asks AuthJwtProvider for the token on every request.
 */
package com.calbelor.api.interceptor

import com.calbelor.api.di.provider.AuthJwtProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the login token of the hotels account, when logged in.
 */
class JwtHeaderInterceptor(private val authJwtProvider: AuthJwtProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val jwt = authJwtProvider.authJwt()
        // A null or empty token leaves the request as it came. Otherwise header() replaces any
        // existing Authorization header, so a token "abc" yields "Bearer abc".
        if (jwt.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header(HEADER_AUTHORIZATION, "Bearer $jwt").build())
    }

    private companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }
}
