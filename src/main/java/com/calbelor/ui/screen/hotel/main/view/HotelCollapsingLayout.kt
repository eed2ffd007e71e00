/*
 * Turns the parent AppBarLayout's vertical offset into a collapse fraction and publishes it
 * through a BehaviorRelay. The offset listener is registered only while the view is attached.
 */
package com.calbelor.ui.screen.hotel.main.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The hotel screen's collapsing header (photos over the app bar). It follows its AppBarLayout
 * and reports how far it is collapsed: 0 expanded, 1 fully collapsed.
 */
class HotelCollapsingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsingToolbarLayout(context, attrs) {

    /**
     * Starts at 0, so subscribers and isExpanded see the header as expanded before any offset
     * arrives.
     */
    private val progressRelay = BehaviorRelay.createDefault(0f)

    val collapsingProgressStream: Observable<Float> = progressRelay.distinctUntilChanged()

    /**
     * Anything below 1 counts as expanded, so a half-collapsed header (0.5) reports true.
     */
    val isExpanded: Boolean
        get() = progressRelay.value!! < 1f

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val range = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 down to minus the range; for a range of 600 and an offset of
        // -300 this gives 0.5. A range of 0 yields 0 rather than a division by zero.
        progressRelay.accept(if (range == 0) 0f else (-verticalOffset).toFloat() / range)
    }

    fun setExpanded(expanded: Boolean, animate: Boolean) {
        (parent as? AppBarLayout)?.setExpanded(expanded, animate)
        // The end value is published at once, even when animate is true; the listener then emits
        // the frames in between.
        progressRelay.accept(if (expanded) 0f else 1f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(offsetListener)
        super.onDetachedFromWindow()
    }
}
