/*
 * Renders the stay's check-in and check-out dates as one text row of the booking confirmation
 * list. bindTo formats both dates with the device's date settings and fills them into a string
 * resource. create builds that row full-width, with equal padding on all four sides, ready to be
 * added to its parent.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.ixdelia.utils.kotlin.time

/**
 * Check-in and check-out dates.
 */
class BookingConfirmDatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<BookingConfirmViewModel.DatesViewModel> {

    override fun bindTo(model: BookingConfirmViewModel.DatesViewModel) {
        // formatDateTime reads its second argument as milliseconds since the epoch. Check-in goes
        // in as the first format argument and check-out as the second, so the resource's
        // placeholders must keep that order.
        text = context.getString(R.string.hl_booking_confirm_dates,
            DateUtils.formatDateTime(context, model.checkIn.time, DateUtils.FORMAT_SHOW_DATE),
            DateUtils.formatDateTime(context, model.checkOut.time, DateUtils.FORMAT_SHOW_DATE))
    }

    companion object {
        fun create(parent: ViewGroup): BookingConfirmDatesView =
            BookingConfirmDatesView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = resources.getDimensionPixelSize(R.dimen.hl_booking_confirm_row_padding)
                setPadding(padding, padding, padding, padding)
            }
    }
}
