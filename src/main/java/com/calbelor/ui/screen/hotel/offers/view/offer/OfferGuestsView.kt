/*
 * Formats an offer's guest counts into one text line that comes before the room name.
 */
package com.calbelor.ui.screen.hotel.offers.view.offer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.core.R

/**
 * The guests an offer is for, shown before the room name: "2 adults, 1 child".
 */
class OfferGuestsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun bindTo(adults: Int, kids: Int) {
        val parts = mutableListOf(resources.getQuantityString(R.plurals.hl_offer_guests_adults, adults, adults))
        if (kids > 0) parts += resources.getQuantityString(R.plurals.hl_offer_guests_kids, kids, kids)
        // Kids are added only when there are more than zero. With 2 adults and 1 kid, the two
        // plural phrases are joined by a comma, and a trailing space separates them from the room
        // name.
        text = parts.joinToString(", ") + " "
    }
}
