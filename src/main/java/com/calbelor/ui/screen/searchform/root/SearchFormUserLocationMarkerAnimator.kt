/*
 * Raises the marker's alpha from its current value to 1 with a decelerating curve. A null marker
 * makes the call do nothing.
 */
package com.calbelor.ui.screen.searchform.root

import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.animation.DecelerateInterpolator
import com.ixdelia.maps.model.Marker

/**
 * Fades the user's location marker in over the map.
 */
class SearchFormUserLocationMarkerAnimator(
    private val resources: Resources,
    private val marker: Marker?
) {

    fun animateAppearing(durationMs: Long) {
        val target = marker ?: return
        // Starting from the current alpha lets a partly faded marker continue from where it is,
        // for example from 0.4 to 1.
        ValueAnimator.ofFloat(target.alpha, 1f).apply {
            duration = durationMs
            interpolator = DecelerateInterpolator()
            addUpdateListener { target.alpha = it.animatedValue as Float }
            start()
        }
    }
}
