/*
 * Defines what a range seek bar needs from a dot source: how many items there are, their values
 * and boundaries, a maximum height, and hooks to lay out and draw each item. notifyDataSetChanged
 * passes the change on to whichever callback the owning view has set.
 */
package com.ixdelia.ui.rangeseekbar.adapter

import android.graphics.Canvas
import android.graphics.Rect

/**
 * Base class for all dot adapters.
 */
abstract class DotAdapter {

    /**
     * Stays null until a view registers, and notifications are dropped until then.
     */
    internal var callback: AdapterCallback? = null

    abstract val itemCount: Int
    abstract fun getItemValue(index: Int): Float
    abstract fun onDrawItem(index: Int, canvas: Canvas, rect: Rect, isSelected: Boolean)
    abstract fun onLayoutItem(index: Int, x: Int, y: Int): Rect
    abstract val itemMaxHeight: Int
    abstract val minBoundary: Float
    abstract val maxBoundary: Float

    fun notifyDataSetChanged() {
        callback?.notifyDataSetChanged()
    }

    interface AdapterCallback {
        fun notifyDataSetChanged()
    }

}
