/*
 * Gathers app, device and network details, plus the caller's marker, token and source, into one
 * string map of request parameters. The three info helpers are built once from the context when
 * the object is constructed. Each getParams call reads them again, and the network fields come
 * from method calls each time. A null marker stays in the map as a null entry.
 */
package com.ixdelia.utils.network

import android.content.Context
import com.ixdelia.utils.BuildInfo

class ClientDeviceInfoParams(
    context: Context,
    val affiliateMarker: String?,
    val appType: BuildInfo.AppType,
    val token: String
) {
    private val appInfo = AppInfo(context)
    private val deviceInfo = DeviceInfo(context)
    private val networkInfo = NetworkInfo(context)

    fun getParams(source: String): Map<String, String?> =
        mapOf(
            "affiliate_marker" to affiliateMarker,
            "application_id" to appInfo.appId,
            "application" to if (appType === BuildInfo.AppType.SDK) APPLICATION_SDK else appInfo.appName,
            "version" to appInfo.appVersionName,
            "device_id" to deviceInfo.deviceId,
            "device_model" to deviceInfo.deviceModel,
            "type" to deviceInfo.deviceType,
            "os" to deviceInfo.os,
            "os_api_level" to deviceInfo.osApiLevel,
            "os_version" to deviceInfo.osVersion,
            "carrier_name" to networkInfo.carrierName(),
            "mobile_country_code" to networkInfo.mobileCountryCode(),
            "mobile_network_code" to networkInfo.mobileNetworkCode(),
            "network" to networkInfo.network(),
            "source" to source,
            "token" to token
        )

    companion object {
        const val APPLICATION_SDK = "sdk"
    }
}
