package com.calbelor.ui.screen.hotel.map

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The card under the hotel map for the picked item: its title and, for a point of interest, its
 * distance from the hotel (for the hotel, its address); the close button drops the pick.
 */
class PoiInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val texts = LinearLayout(context).apply { orientation = VERTICAL }
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private val closeButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        setBackgroundColor(0)
        contentDescription = context.getString(android.R.string.cancel)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        texts.addView(titleView)
        texts.addView(subtitleView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setCloseClickListener(listener: () -> Unit) {
        closeButton.setOnClickListener { listener() }
    }

    fun bindTo(item: HotelMapViewModel.MapItem) {
        titleView.text = item.title
        subtitleView.text = when (item) {
            is HotelMapViewModel.MapItem.Hotel -> item.address
            is HotelMapViewModel.MapItem.Poi -> item.distanceText
        }
    }
}
