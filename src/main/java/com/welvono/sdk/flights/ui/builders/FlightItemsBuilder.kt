/*
 * Builds the favorite flights list: an empty state when there are no flights, and otherwise
 * flights whose dates are still ahead, followed by a titled section of flights with a past date.
 * The past-dated flights keep their input order and are built with false as the second argument.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.utils.DateUtils
import com.welvono.sdk.internal.ui.views.items.EmptyStateItem
import com.welvono.sdk.internal.ui.views.items.SectionHeaderItem
import java.time.LocalDate
import app.flights.ticketcard.FavoriteFlightItem

internal class FlightItemsBuilder(
    private val context: Context
) {
    fun buildFlightItems(flights: List<TicketsInfo>): List<Item> {
        val items = mutableListOf<Item>()

        if (flights.isEmpty()) {
            items.add(
                EmptyStateItem(
                    icon = R.drawable.ta_img_zero_data_favorite_flights,
                    title = R.string.ta_zero_data_title,
                    subtitle = R.string.ta_zero_data_subtitle,
                )
            )
        } else {
            val invalidFlights = mutableListOf<TicketsInfo>()

            // Separate valid and invalid flights
            flights.forEach { ticketsInfo ->
                val departDate: LocalDate? = ticketsInfo.dates.departDate
                val returnDate: LocalDate? = ticketsInfo.dates.returnDate
                // A flight is invalid when either its departure or its return date is before
                // today; a missing date never makes it invalid, so a flight with no dates stays
                // valid.
                if ((departDate != null && departDate.isBefore(DateUtils.today())) ||
                    (returnDate != null && returnDate.isBefore(DateUtils.today()))) {
                    invalidFlights.add(ticketsInfo)
                }
            }
            // Membership uses equals, so input order is kept and each flight lands in exactly one
            // of the two lists.
            val validFlights = flights.filter { it !in invalidFlights }

            // Add valid flights
            validFlights.forEach { items.add(FavoriteFlightItem(it)) }

            // Add invalid flights if any
            if (invalidFlights.isNotEmpty()) {
                items.add(SectionHeaderItem(context.getString(R.string.ta_invalid_date_title)))
                invalidFlights.forEach { items.add(FavoriteFlightItem(it, false)) }
            }
        }

        return items
    }
}
