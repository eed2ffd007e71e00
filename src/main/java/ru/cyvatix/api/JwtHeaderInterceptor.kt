package ru.cyvatix.api

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * Signs requests of a logged-in user with the JWT the authorization gave; anonymous requests go
 * out unchanged.
 */
class JwtHeaderInterceptor @Inject constructor(
    private val profileStorage: ProfileStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val jwt = profileStorage.jwtToken
        val request = if (jwt.isEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $jwt").build()
        }
        return chain.proceed(request)
    }
}
