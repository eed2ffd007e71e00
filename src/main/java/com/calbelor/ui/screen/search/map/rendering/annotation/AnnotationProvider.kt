/*
 * Turns text labels into marker bitmaps and keeps each one for reuse. label() builds a Key from
 * the text and both colours and looks it up in a HashMap. Only on a miss does it call draw().
 * draw() borrows a TextView from ViewPool, styles it, measures it, lays it out and paints it into
 * an ARGB_8888 bitmap, then returns the view to the pool in a finally block. Entries are only
 * added, and they stay until clear() is called.
 */
package com.calbelor.ui.screen.search.map.rendering.annotation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.BitmapDescriptorFactory

/**
 * Pictures for map markers: a rounded label with a text in the given colours, drawn from a label
 * view of the [viewPool]. Equal labels are drawn once and then reused.
 */
class AnnotationProvider(private val viewPool: ViewPool) {

    private val cache = HashMap<Key, BitmapDescriptor>()

    fun label(text: String, backgroundColor: Int, textColor: Int = Color.WHITE): BitmapDescriptor =
        cache.getOrPut(Key(text, backgroundColor, textColor)) { draw(text, backgroundColor, textColor) }

    fun clear() = cache.clear()

    private fun draw(text: String, backgroundColor: Int, textColor: Int): BitmapDescriptor {
        val label = viewPool.obtainLabel()
        try {
            label.text = text
            label.setTextColor(textColor)
            (label.background as? GradientDrawable)?.setColor(backgroundColor)
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            label.measure(unspecified, unspecified)
            // A zero measured size would make Bitmap.createBitmap throw, so each side is at least
            // one pixel.
            val width = label.measuredWidth.coerceAtLeast(1)
            val height = label.measuredHeight.coerceAtLeast(1)
            label.layout(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            label.draw(Canvas(bitmap))
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        } finally {
            // The finally block returns the label even when measuring or drawing throws, so a
            // failed draw does not lose a pooled view.
            viewPool.release(label)
        }
    }

    private data class Key(val text: String, val backgroundColor: Int, val textColor: Int)
}
