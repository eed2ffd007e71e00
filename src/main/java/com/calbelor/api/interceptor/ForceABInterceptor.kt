package com.calbelor.api.interceptor

import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.ixdelia.utils.BuildInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * In debug builds, sends the marker forced in the developer settings, so a chosen A/B group is
 * served.
 */
class ForceABInterceptor(
    private val buildInfo: BuildInfo,
    private val developerPreferences: DeveloperPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val forced = developerPreferences.forceMarkerValue.get()
        if (!buildInfo.debug || forced.isNullOrEmpty()) return chain.proceed(chain.request())
        val url = chain.request().url.newBuilder().setQueryParameter(PARAM_MARKER, forced).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }

    private companion object {
        const val PARAM_MARKER = "marker"
    }
}
