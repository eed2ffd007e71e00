/*
 * Shows the hotel's name, star rating and address as one multi-line, clickable row of the
 * confirmation list. bindTo joins the non-empty parts with line breaks. The two-argument create
 * wraps the plain one and routes taps to the screen's action relay.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmView
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Hotel name, stars and address.
 */
class BookingConfirmHotelInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<BookingConfirmViewModel.HotelInfoViewModel> {

    override fun bindTo(model: BookingConfirmViewModel.HotelInfoViewModel) {
        // Stars become the star character repeated that many times, and empty parts are dropped so
        // no blank line appears. With stars 0 and an empty address, only the name is left, on a
        // single line. A negative stars count makes repeat throw IllegalArgumentException.
        text = listOf(model.name, "\u2605".repeat(model.stars), model.address).filter { it.isNotEmpty() }.joinToString("\n")
    }

    /**
     * Taps go to a PublishRelay, which passes them only to the subscribers present at that moment.
     * A tap made before the screen subscribes is lost.
     */
    companion object {
        /** A tap on the row is published as [BookingConfirmView.Action.OnHotelInfoClick]. */
        fun create(parent: ViewGroup, viewActions: PublishRelay<BookingConfirmView.Action>): BookingConfirmHotelInfoView =
            create(parent).apply { setOnClickListener { viewActions.accept(BookingConfirmView.Action.OnHotelInfoClick) } }

        fun create(parent: ViewGroup): BookingConfirmHotelInfoView =
            BookingConfirmHotelInfoView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = resources.getDimensionPixelSize(R.dimen.hl_booking_confirm_row_padding)
                setPadding(padding, padding, padding, padding)
            }
    }
}
