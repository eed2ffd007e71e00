/*
 * Removes a view from layout once an attached animation ends, freeing the space it held.
 */
package com.calbelor.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class GoneViewAnimatorListener(private val view: View) : AnimatorListenerAdapter() {

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation hides the view
     * too.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
