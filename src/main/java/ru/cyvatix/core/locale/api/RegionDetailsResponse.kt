package ru.cyvatix.core.locale.api

import com.google.gson.annotations.SerializedName

/**
 * The region (ISO country code) of the caller's IP address; null when the server cannot tell.
 */
data class RegionDetailsResponse(
    @SerializedName("geo_ip_region") val geoIpRegion: String?
)
