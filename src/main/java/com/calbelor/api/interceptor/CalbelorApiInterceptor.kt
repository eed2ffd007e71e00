/*
 * An OkHttp interceptor that rewrites each outgoing request before passing it down the chain. It
 * sets the fixed token, the app's package name, the referrer, a device-info line and, when known,
 * the Firebase user id. The token and host are fixed when the interceptor is built. The referrer
 * and Firebase id are read again for every request.
 */
package com.calbelor.api.interceptor

import android.app.Application
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.ixdelia.utils.BuildInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the access token and the client facts that the hotels api reads to every request.
 */
class CalbelorApiInterceptor(
    private val application: Application,
    private val analyticsIdsProvider: AnalyticsIdsProvider,
    private val buildInfo: BuildInfo,
    private val token: String,
    val host: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any header of the same name already on the request. A null referrer is
        // sent as an empty value. Device info for SDK 33 and app name "X" reads "android;33;X".
        // The Firebase header is added only when the id is non-null.
        val request = chain.request().newBuilder()
            .header(HEADER_TOKEN, token)
            .header(HEADER_APPLICATION_HOST, application.packageName)
            .header(HEADER_REFERRER, buildInfo.referrer.orEmpty())
            .header(HEADER_DEVICE_INFO, "android;${android.os.Build.VERSION.SDK_INT};${buildInfo.appName}")
            .apply { analyticsIdsProvider.firebaseUserId()?.let { header(HEADER_FIREBASE_ID, it) } }
            .build()
        return chain.proceed(request)
    }

    /**
     * Only the host appears in the string form, so printing the interceptor does not show the
     * token.
     */
    override fun toString(): String = "CalbelorApiInterceptor($host)"

    private companion object {
        const val HEADER_TOKEN = "X-Access-token"
        const val HEADER_DEVICE_INFO = "Client-Device-Info"
        const val HEADER_REFERRER = "Referrer"
        const val HEADER_APPLICATION_HOST = "x-application-host"
        const val HEADER_FIREBASE_ID = "x-firebase-id"
    }
}
