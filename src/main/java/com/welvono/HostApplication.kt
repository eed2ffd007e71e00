package com.welvono

import android.app.Application
import com.welvono.sdk.SdkBuildConfig
import com.welvono.sdk.config.EnabledInfoItems
import com.welvono.sdk.config.SdkConfig
import com.welvono.sdk.config.TravelSdk

/**
 * The Travel SDK's host app: sets the SDK up once for the process, before any of its screens
 * (MainActivity's tabs or TravelSdk.showScreen) is opened.
 */
open class HostApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        TravelSdk.init(this, createSdkConfig())
    }

    /**
     * The partner's settings for the SDK. The API hosts are not part of them: each request's host
     * comes from its service's route, so a host that talks to another backend overrides the
     * routes, not this config.
     */
    protected open fun createSdkConfig(): SdkConfig = SdkConfig(
        marker = PARTNER_MARKER,
        apiKey = PARTNER_API_KEY,
        clientDeviceHost = packageName,
        flightsFavoritesEnabled = true,
        hotelsFavoritesEnabled = true,
        enabledInfoItems = setOf(EnabledInfoItems.FAVORITES),
        flightsPriceSettingsEnabled = true,
        hotelsPriceSettingsEnabled = true,
        appVersion = SdkBuildConfig.VERSION_NAME,
        email = SUPPORT_EMAIL,
    )

    companion object {
        /** The partner id the white-label's searches and bookings are credited to. */
        const val PARTNER_MARKER = 0

        /** Sent as X-Access-token; empty until the partner's key is filled in. */
        const val PARTNER_API_KEY = ""

        /** Where Contact us and Feedback write to: the support of the host's placeholder domain. */
        const val SUPPORT_EMAIL = "support@welvono.example"
    }
}
