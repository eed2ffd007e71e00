package com.calbelor.ui.screen.search.map.rendering.annotation

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

/**
 * Reusable label views for map annotations: a marker's picture is drawn from a label once, then
 * the label goes back to the pool for the next marker.
 */
class ViewPool(private val context: Context) {

    private val labels = ArrayDeque<TextView>()

    fun obtainLabel(): TextView = labels.removeFirstOrNull() ?: createLabel()

    fun release(label: TextView) {
        label.text = null
        labels.addLast(label)
    }

    private fun createLabel(): TextView {
        val density = context.resources.displayMetrics.density
        val horizontal = (PADDING_HORIZONTAL_DP * density).toInt()
        val vertical = (PADDING_VERTICAL_DP * density).toInt()
        return TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
            maxLines = 1
            setPadding(horizontal, vertical, horizontal, vertical)
            background = GradientDrawable().apply { cornerRadius = CORNER_RADIUS_DP * density }
        }
    }

    private companion object {
        const val PADDING_HORIZONTAL_DP = 8f
        const val PADDING_VERTICAL_DP = 4f
        const val CORNER_RADIUS_DP = 12f
        const val TEXT_SIZE_SP = 13f
    }
}
