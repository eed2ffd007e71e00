package com.calbelor.ui.screen.search.map

import android.content.res.Resources
import com.calbelor.ui.utils.UiMetrics

/**
 * The height of the search screen's app bar over the map, in pixels: the Material toolbar
 * height (56dp). The map keeps the fitted hotels below it.
 */
internal val UiMetrics.appBarHeight: Int
    get() = (APP_BAR_HEIGHT_DP * Resources.getSystem().displayMetrics.density).toInt()

private const val APP_BAR_HEIGHT_DP = 56
