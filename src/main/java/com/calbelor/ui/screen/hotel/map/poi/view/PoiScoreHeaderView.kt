/*
 * Shows a bold 16sp segment title as a full-width RecyclerView row, with a smaller gap above it
 * when it heads the first segment of the list.
 */
package com.calbelor.ui.screen.hotel.map.poi.view

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.hotel.map.poi.HeaderListItem
import com.calbelor.ui.view.recycler.ItemView

/**
 * A segment title of the POI list; the first one has no gap above it.
 */
class PoiScoreHeaderView(context: Context) : TextView(context), ItemView<HeaderListItem> {

    init {
        setTypeface(typeface, Typeface.BOLD)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindTo(model: HeaderListItem) {
        val padding = dp(16)
        // The top gap is 8dp for the first header and 24dp for any other; at density 2.0 that is
        // 16px versus 48px, with 32px on each side and 16px below.
        setPadding(padding, if (model.isFirst) dp(8) else dp(24), padding, dp(8))
        text = model.text
    }

    /**
     * Converts dp to pixels by the screen density and truncates, so 16dp at density 1.5 gives
     * 24px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        fun create(parent: ViewGroup) = PoiScoreHeaderView(parent.context)
    }
}
