/*
 * Holds the settings the SDK runs with, stored by TravelSdk.init or TravelSdk.updateConfig; only
 * marker and apiKey must be given.
 */
package com.welvono.sdk.config

/**
 * appsflyerDevKey defaults to empty, which makes TravelSdk.init skip AppsFlyer setup entirely.
 */
data class SdkConfig(
    val icons: IconsType = IconsType.FILLED,
    val cornerType: CornerType = CornerType.DEFAULT,
    val marker: Int,
    val apiKey: String,
    val clientDeviceHost: String = "",
    val flightsFavoritesEnabled: Boolean = false,
    val hotelsFavoritesEnabled: Boolean = false,
    val flightsPriceSettingsEnabled: Boolean = false,
    val hotelsPriceSettingsEnabled: Boolean = false,
    val enabledInfoItems: Set<EnabledInfoItems> = emptySet(),
    val appVersion: String = "",
    val email: String = "",
    val advertising: AdvertisingConfig = AdvertisingConfig(),
    val sharingLink: String = "",
    val handlingLink: String = "",
    val appsflyerDevKey: String = ""
)
