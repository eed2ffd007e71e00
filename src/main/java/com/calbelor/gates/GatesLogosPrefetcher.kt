/*
 * Warms Fresco's disk cache with one logo URL per gate id. Each URL is built at the size, gravity
 * and theme the offers ask for, so a later load of the same URL can hit the cache. Nothing is
 * prefetched before Fresco is initialized.
 */
package com.calbelor.gates

import android.content.res.Configuration
import android.content.res.Resources
import com.calbelor.api.ImageUrlProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.imagepipeline.request.ImageRequest
import com.ixdelia.utils.DeviceInfo

/**
 * Loads the logos of the booking agencies ("gates") of a search into Fresco's disk cache, so the
 * offers show them at once.
 */
class GatesLogosPrefetcher(
    private val resources: Resources,
    private val deviceInfo: DeviceInfo
) {

    fun prefetch(gateIds: Collection<Int>) {
        if (!Fresco.hasBeenInitialized()) return
        // The logo box is three icons wide and one high, e.g. a 48 px icon gives a 144 x 48
        // request.
        val width = resources.getDimensionPixelSize(android.R.dimen.app_icon_size) * LOGO_WIDTH_FACTOR
        val height = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        // Only the night bits of uiMode decide whether the dark logo is requested.
        val isDark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val gravity = if (deviceInfo.isPhone) ImageUrlProvider.Gravity.WEST else ImageUrlProvider.Gravity.CENTER
        val pipeline = Fresco.getImagePipeline()
        gateIds.forEach { gateId ->
            val url = ImageUrlProvider.gateLogoImage(gateId, width, height, gravity, isDark)
            pipeline.prefetchToDiskCache(ImageRequest.fromUri(url), null)
                .subscribe(MainGatesLogosSubscriber(), CallerThreadExecutor.getInstance())
        }
    }

    private companion object {
        const val LOGO_WIDTH_FACTOR = 3
    }
}
