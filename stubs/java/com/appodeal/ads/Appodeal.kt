// Stand-in for the Appodeal ads SDK (com.appodeal.ads), which the Maven registry here does not serve: no ads are loaded or shown.
package com.appodeal.ads

import android.app.Activity
import android.content.Context
import android.view.View
import com.appodeal.ads.utils.Log

object Appodeal {
    const val BANNER_VIEW = 64

    fun setLogLevel(logLevel: Log.LogLevel) {}

    fun muteVideosIfCallsMuted(mute: Boolean) {}

    fun initialize(context: Context, appKey: String, adTypes: Int) {}

    fun setAutoCache(adTypes: Int, autoCache: Boolean) {}

    fun getBannerView(context: Context): View = View(context).apply { visibility = View.GONE }

    fun show(activity: Activity, adTypes: Int, placementName: String): Boolean = false
}
