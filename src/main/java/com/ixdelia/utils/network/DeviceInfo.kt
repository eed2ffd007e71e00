package com.ixdelia.utils.network

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * The device as reported to the servers in the Client-Device-Info header.
 */
class DeviceInfo(context: Context) {

    @SuppressLint("HardwareIds")
    val deviceId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    val deviceModel: String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * "tablet" when the smallest screen side is at least 600dp, otherwise "phone".
     */
    val deviceType: String =
        if (context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP) TYPE_TABLET else TYPE_PHONE

    val os: String = OS_ANDROID

    val osApiLevel: String = Build.VERSION.SDK_INT.toString()

    val osVersion: String? = Build.VERSION.RELEASE

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
        const val TYPE_TABLET = "tablet"
        const val TYPE_PHONE = "phone"
        const val OS_ANDROID = "android"
    }
}
