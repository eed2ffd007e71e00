/*
 * Turns saved hotel search requirements into list items: an empty-state item when there are none,
 * or else the usable requirements first and then, under a section header, the past-dated ones
 * shown disabled. Input order is kept within each group.
 */
package com.welvono.sdk.hotels.ui.builders

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.RequirementsItem
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.utils.DateUtils
import com.welvono.sdk.internal.ui.views.items.EmptyStateItem
import com.welvono.sdk.internal.ui.views.items.SectionHeaderItem

/**
 *  Builder of items for favorite hotels
 */
internal class FavoriteHotelsItemsBuilder(private val context: Context) {

    fun buildItems(flights: List<HotelSearchRequirements>): List<Item> = mutableListOf<Item>().apply {
        if (flights.isEmpty()) {
            val emptyState = EmptyStateItem(
                icon = R.drawable.ta_img_zero_data_favorite_hotels,
                title = R.string.ta_hotels_zero_data_title,
                subtitle = R.string.ta_hotels_zero_data_subtitle
            )
            add(emptyState)
        } else {
            // A requirement is past-dated when either its check-in or its check-out is before
            // today. Missing dates never count, so check-in yesterday with check-out tomorrow is
            // past-dated, while two null dates stay usable.
            val invalidDateRequirement = flights.filter {
                val checkIn = it.periodDates.checkIn
                val checkOut = it.periodDates.checkOut
                (checkIn != null && checkIn.isBefore(DateUtils.today())) ||
                    (checkOut != null && checkOut.isBefore(DateUtils.today()))
            }
            // Removal uses equality, so any requirement equal to a past-dated one is dropped here
            // too.
            val searchRequirements = flights
                .filter { !invalidDateRequirement.contains(it) }

            searchRequirements.forEach { requirement ->
                val requirementsItem = RequirementsItem(
                    requirements = requirement
                )
                add(requirementsItem)
            }
            // The header is added only when at least one disabled item will follow it.
            if (invalidDateRequirement.isNotEmpty()) {
                val infoDateHeader = context.getString(R.string.ta_hotels_invalid_date_title)
                val sectionHeaderItem = SectionHeaderItem(infoDateHeader)
                add(sectionHeaderItem)
                invalidDateRequirement.forEach { requirement ->
                    val requirementsItem = RequirementsItem(
                        requirements = requirement,
                        enabled = false
                    )
                    add(requirementsItem)
                }
            }
        }
    }
}
