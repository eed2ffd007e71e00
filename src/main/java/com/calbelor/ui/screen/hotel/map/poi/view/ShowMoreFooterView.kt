/*
 * Renders a tappable full-width text row; a tap passes the id of the segment the row was last
 * bound to into the callback given at creation.
 */
package com.calbelor.ui.screen.hotel.map.poi.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.hotel.map.poi.ShowMoreListItem
import com.calbelor.ui.view.recycler.ItemView

/**
 * The "show all" footer of a collapsed segment; a tap reports the segment's id.
 */
class ShowMoreFooterView(
    context: Context,
    private val onClick: (segmentId: String) -> Unit,
) : TextView(context), ItemView<ShowMoreListItem> {

    /**
     * This stays null until the first bind, so a tap on a footer that was never bound does
     * nothing.
     */
    private var segmentId: String? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnClickListener { segmentId?.let(onClick) }
    }

    /**
     * The id is stored on every bind, so a recycled footer reports its current segment and not a
     * previous one.
     */
    override fun bindTo(model: ShowMoreListItem) {
        segmentId = model.segmentId
        text = model.text
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (segmentId: String) -> Unit) = ShowMoreFooterView(parent.context, onClick)
    }
}
