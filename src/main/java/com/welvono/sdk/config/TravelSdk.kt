/*
 * Keeps one process-wide SDK configuration, starts Appodeal and AppsFlyer from it, and opens the
 * SDK activity on a chosen navigation graph. init must run first: it stores the config, builds the
 * initializer whose analytics supplies the AppsFlyer instance, then starts both services.
 */
package com.welvono.sdk.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appodeal.ads.Appodeal
import com.appodeal.ads.utils.Log
import com.welvono.sdk.R
import com.welvono.sdk.TravelSdkActivity
import com.welvono.sdk.internal.analytics.Analytics

object TravelSdk {

    private var _config: SdkConfig? = null
    /**
     * Throws IllegalStateException until a config is stored; after the null check the cast cannot
     * fail.
     */
    val config: SdkConfig get() {
        if (_config == null) {
            throw IllegalStateException("Init Sdk first!")
        }
        return _config as SdkConfig
    }

    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var travelSdkInitializer: TravelSdkInitializer

    private fun initAppodeal(context: Context, appodealKey: String) {
        // An empty key skips every Appodeal call, so ads stay uninitialized.
        if (appodealKey.isNotEmpty()) {
            with(Appodeal) {
                setLogLevel(Log.LogLevel.none)
                muteVideosIfCallsMuted(true)
                // 71 is the combined ad type mask used for both initialization and auto caching
                initialize(context, appodealKey, 71)
                setAutoCache(71, true)
            }
        }
    }

    private fun initAppsFlyer(context: Context, appsflyerDevKey: String, analytics: Analytics) {
        if (appsflyerDevKey.isNotEmpty()) {
            with(analytics.appsFlyerLib()) {
                // Registers the dev key with no conversion listener; start then begins tracking.
                init(appsflyerDevKey, null, context)
                start(context)
            }
        }
    }

    fun init(context: Context, config: SdkConfig): TravelSdk {
        _config = config

        // Must come before initAppsFlyer, which reads analytics from this instance; each init
        // replaces the previous initializer.
        travelSdkInitializer = TravelSdkInitializer(context)

        initAppodeal(context, config.advertising.appodealApiKey)
        initAppsFlyer(context, config.appsflyerDevKey, travelSdkInitializer.analytics)
        return this
    }

    enum class Screen {
        FLIGHTS, HOTELS, INFO
    }

    fun showScreen(context: Context, screen: Screen, arguments: Bundle? = null) {
        // Each screen maps to one navigation graph resource, and arguments, possibly null, go to
        // createIntent as given.
        val startActivityIntent: Intent = when (screen) {
            Screen.FLIGHTS -> TravelSdkActivity.createIntent(
                context,
                destinationId = R.navigation.ta_flights,
                arguments = arguments
            )
            Screen.HOTELS -> TravelSdkActivity.createIntent(
                context,
                destinationId = R.navigation.ta_hotels,
                arguments = arguments
            )
            Screen.INFO -> TravelSdkActivity.createIntent(
                context,
                destinationId = R.navigation.ta_info,
                arguments = arguments
            )
        }
        context.startActivity(startActivityIntent)
    }

    /**
     * Replaces only the stored config: Appodeal and AppsFlyer keep the keys from the last init.
     */
    fun updateConfig(config: SdkConfig): TravelSdk {
        _config = config
        return this
    }
}
