/*
 * Builds a two-line summary from SearchParams. The destination name goes on the top TextView, and
 * the dates and guest counts, joined by commas, go underneath. Both TextViews are created in code
 * and stacked in init, so bindTo only replaces their text and can be called again with new params.
 */
package com.calbelor.ui.screen.search

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.ixdelia.utils.kotlin.printMediumDateWithoutYear

/**
 * The search screen's app bar summary of the search: where on the first line, the dates and the
 * guests on the second. A tap on it goes back to the form (the screen sets the listener).
 */
class SearchFormStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val destinationView = TextView(context).apply {
        textSize = 16f
        // With one line allowed, a long destination name stays on a single row instead of pushing
        // the details down.
        maxLines = 1
    }
    private val detailsView = TextView(context).apply {
        textSize = 13f
        maxLines = 1
    }

    init {
        orientation = VERTICAL
        addView(destinationView)
        addView(detailsView)
    }

    /**
     * Shape of the second line: "<check-in> – <check-out>, <adults text>, <kids text>"; with no
     * kids it ends after the adults text.
     */
    fun bindTo(params: SearchParams) {
        destinationView.text = destinationName(params.destinationData)

        val calendar = params.calendarData
        val guests = params.guestsData
        // The count is passed twice, once to pick the plural form and once as the format argument.
        val adults = resources.getQuantityString(R.plurals.hl_adult_count, guests.adults, guests.adults)
        // A kids list of size 0 becomes null here, and listOfNotNull drops it, so no empty kids
        // part and no trailing comma appear.
        val kids = guests.kids.size.takeIf { it > 0 }
            ?.let { resources.getQuantityString(R.plurals.hl_kids_count, it, it) }
        detailsView.text = listOfNotNull(
            "${calendar.checkIn.printMediumDateWithoutYear(context)} – ${calendar.checkOut.printMediumDateWithoutYear(context)}",
            adults,
            kids
        ).joinToString(separator = ", ")
    }

    /**
     * A Poi with no location name falls back to its city's name. A MapPoint has no name of its
     * own, so it gets a fixed string: one for the user's location and another for any other point
     * type.
     */
    private fun destinationName(data: DestinationData): String = when (data) {
        is DestinationData.City -> data.city.name
        is DestinationData.Hotel -> data.hotel.name
        is DestinationData.Poi -> data.locationName ?: data.city.name
        is DestinationData.MapPoint -> context.getString(
            if (data.type == DestinationType.USER_LOCATION) R.string.hl_destination_by_location
            else R.string.hl_search_type_name_location
        )
    }
}
