package com.calbelor.ui.view.hotel.item

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.ui.view.hotel.HotelListItemViewModel

/**
 * Developer overlay of a hotel card (developer preference "show hotel list item debug view"):
 * the hotel's id, rank, availability and offers count.
 */
class HotelListItemDebugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun bind(model: HotelListItemViewModel) {
        val hotel = model.hotel
        text = "id=${hotel.hotel.id} rank=${hotel.rank ?: "-"} ${hotel.roomsAvailability} offers=${hotel.offers.size}"
    }
}
