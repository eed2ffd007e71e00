package ru.cyvatix.api

import cyvatix.common.statistics.appsflyer.AppsFlyer
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the AppsFlyer id of this install with every request, once AppsFlyer has given one.
 */
class AppsflyerHeaderInterceptor @Inject constructor(
    private val appsFlyer: AppsFlyer
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val appsFlyerId = appsFlyer.appsFlyerUID
        val request = if (appsFlyerId.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(HEADER, appsFlyerId).build()
        }
        return chain.proceed(request)
    }

    companion object {
        const val HEADER = "X-AppsFlyer-Id"
    }
}
