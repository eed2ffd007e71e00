package com.welvono.sdk.internal.ui.utils

import android.content.Context
import android.os.Build
import com.google.gson.Gson

/**
 * The Client-Device-Info header of the search requests: a JSON object with the platform, the
 * device, the app, its language and the SDK's device id. [hasCustomLocale] tells the backend that
 * the language comes from the SDK's settings rather than the system; [ssr], sent only when given,
 * tells it whether the results are server-side.
 */
internal fun Context.resolveLayoutDirection(hasCustomLocale: Boolean, deviceId: String, ssr: Boolean? = null): String =
    Gson().toJson(
        mapOf(
            "os" to "android",
            "osVersion" to Build.VERSION.RELEASE.orEmpty(),
            "deviceModel" to Build.MODEL.orEmpty(),
            "appName" to packageName,
            "deviceId" to deviceId,
            "language" to resources.configuration.locales[0].toLanguageTag(),
            "customLocale" to hasCustomLocale,
            "rtl" to isRtl(),
            "ssr" to ssr,
        )
    )

/**
 * The same header for the results polling, with the language source of the search's start
 * (a custom locale, as SearchAffiliateUseCaseImpl sends); [ssr] marks a request that the server
 * renders the results for (server-side results).
 */
internal fun Context.buildEventParams(ssr: Boolean, deviceId: String): String =
    resolveLayoutDirection(hasCustomLocale = true, deviceId = deviceId, ssr = ssr)
