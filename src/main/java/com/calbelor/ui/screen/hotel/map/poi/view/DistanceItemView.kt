/*
 * A distance row built in code: the title takes the spare width and the distance sits at the end.
 * The click listener is set once in init and reads the model stored by the latest bindTo. A
 * recycled row therefore reports the point it shows now, as an OnDistancePoiClick on the relay
 * passed in.
 */
package com.calbelor.ui.screen.hotel.map.poi.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.hotel.map.poi.DistanceMapPoiItemViewModel
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * A distance row: a point of interest and how far it is from the hotel; a tap picks it on the map
 * (an [PoiScoresView.Action.OnDistancePoiClick] on [viewActions]).
 */
class DistanceItemView(
    context: Context,
    private val viewActions: PublishRelay<Any>,
) : LinearLayout(context), ItemView<DistanceMapPoiItemViewModel> {

    private val titleView = TextView(context)
    private val distanceView = TextView(context)
    /**
     * Null until the first bindTo, so a click before then sends nothing.
     */
    private var model: DistanceMapPoiItemViewModel? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Converts 16 dp to pixels: at density 2.0 that is 32 px at the sides and 16 px above and
        // below.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        // create passes only the parent's context, so the row sets its own list layout params.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(distanceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { model?.let { viewActions.accept(PoiScoresView.Action.OnDistancePoiClick(it)) } }
    }

    override fun bindTo(model: DistanceMapPoiItemViewModel) {
        this.model = model
        titleView.text = model.title
        distanceView.text = model.distanceText
    }

    companion object {
        fun create(parent: ViewGroup, viewActions: PublishRelay<Any>) = DistanceItemView(parent.context, viewActions)
    }
}
