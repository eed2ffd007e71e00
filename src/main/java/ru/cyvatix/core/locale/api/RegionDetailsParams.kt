package ru.cyvatix.core.locale.api

import com.google.gson.annotations.SerializedName

/**
 * Body of the region request: who asks, so the server can answer with the region of the caller's
 * IP address.
 */
data class RegionDetailsParams(
    @SerializedName("client_info") val clientInfo: ClientInfo
) {

    data class ClientInfo(
        @SerializedName("app_name") val appName: String,
        @SerializedName("app_version") val appVersion: String,
        @SerializedName("android_version") val androidVersion: String,
        @SerializedName("device_name") val deviceName: String,
        @SerializedName("di_host") val diHost: String,
        @SerializedName("marker") val marker: String,
        @SerializedName("resolution") val resolution: String
    )
}
