package com.welvono.sdk.internal.ui.utils

import android.content.Context
import android.os.Build
import com.google.gson.Gson

/**
 * The Client-Device-Info header of the search requests: a JSON object with the platform, the
 * device, the app, its language and the SDK's device id. [hasCustomLocale] tells the backend that
 * the language comes from the SDK's settings rather than the system.
 */
internal fun Context.resolveLayoutDirection(hasCustomLocale: Boolean, deviceId: String): String =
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
        )
    )

/**
 * The same header for the results polling; [ssr] marks a request that the server renders the
 * results for (server-side results).
 */
internal fun Context.buildEventParams(ssr: Boolean, deviceId: String): String =
    resolveLayoutDirection(hasCustomLocale = ssr, deviceId = deviceId)
