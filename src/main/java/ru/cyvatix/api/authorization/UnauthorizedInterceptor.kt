package ru.cyvatix.api.authorization

import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * Logs the user out when the server no longer accepts the JWT of a logged-in user.
 */
class UnauthorizedInterceptor @Inject constructor(
    private val profileStorage: ProfileStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED && profileStorage.isLoggedIn()) {
            profileStorage.logout()
        }
        return response
    }
}
