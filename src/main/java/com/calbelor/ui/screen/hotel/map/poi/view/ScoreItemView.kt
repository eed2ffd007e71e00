/*
 * Lays out one location score row: a point-of-interest name that takes the spare width, followed
 * by a distance text, both set again from the view model on every bind.
 */
package com.calbelor.ui.screen.hotel.map.poi.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoreItemViewModel
import com.calbelor.ui.view.recycler.ItemView

/**
 * A location score row: the category's nearest point of interest and its distance.
 */
class ScoreItemView(context: Context) : LinearLayout(context), ItemView<HotelPoiScoreItemViewModel> {

    private val nameView = TextView(context)
    private val distanceView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Each side gets 16dp, and the top and bottom get half of that; at density 3.0 that is
        // 48px and 24px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A zero width with weight 1 lets the name fill whatever the distance text leaves, so the
        // distance keeps its own width at the end of the row.
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(distanceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun bindTo(model: HotelPoiScoreItemViewModel) {
        nameView.text = model.poiName
        distanceView.text = model.distanceText
    }

    companion object {
        fun create(parent: ViewGroup) = ScoreItemView(parent.context)
    }
}
