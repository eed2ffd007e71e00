/*
 * Body for MobileTrackingService.trackNewInstall. The constructor is private, so instances come
 * only from Builder. Each Builder setter stores one value and returns the same builder for
 * chaining, and any field left unset stays null.
 */
package ru.cyvatix.api.mobiletracking.params

import com.google.gson.annotations.SerializedName

/**
 * Body of the install tracking request.
 */
class MobileTrackingParams private constructor(
    @SerializedName("appsflyer_app_id") val appsflyerAppId: String?,
    @SerializedName("appsflyer_device_id") val appsflyerDeviceId: String?,
    @SerializedName("client_info") val clientInfo: Map<String, String?>?,
    @SerializedName("device_type") val deviceType: String?
) {
    class Builder {
        private var appsflyerAppId: String? = null
        private var appsflyerDeviceId: String? = null
        private var clientInfo: Map<String, String?>? = null
        private var deviceType: String? = null

        fun appsflyerAppId(value: String?) = apply { appsflyerAppId = value }
        fun appsflyerDeviceId(value: String?) = apply { appsflyerDeviceId = value }
        fun clientInfo(value: Map<String, String?>?) = apply { clientInfo = value }
        fun deviceType(value: String?) = apply { deviceType = value }

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several bodies.
         */
        fun build() = MobileTrackingParams(appsflyerAppId, appsflyerDeviceId, clientInfo, deviceType)
    }
}
