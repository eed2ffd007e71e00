/*
 * Shows the offered room and its gate name in one row of the confirmation list. bindTo fills both
 * into a string resource, room first and gate second. create builds a full-width padded row, and
 * its two-argument overload also publishes taps to the screen's relay.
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
 * The room and the site it is booked on.
 */
class BookingConfirmOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<BookingConfirmViewModel.OfferViewModel> {

    override fun bindTo(model: BookingConfirmViewModel.OfferViewModel) {
        text = context.getString(R.string.hl_booking_confirm_offer, model.roomName, model.gateName)
    }

    companion object {
        /** A tap on the row is published as [BookingConfirmView.Action.OnOfferClick]. */
        fun create(parent: ViewGroup, viewActions: PublishRelay<BookingConfirmView.Action>): BookingConfirmOfferView =
            create(parent).apply { setOnClickListener { viewActions.accept(BookingConfirmView.Action.OnOfferClick) } }

        /**
         * The relay overload calls this one first, so any layout or padding change made here also
         * applies to the clickable row.
         */
        fun create(parent: ViewGroup): BookingConfirmOfferView =
            BookingConfirmOfferView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = resources.getDimensionPixelSize(R.dimen.hl_booking_confirm_row_padding)
                setPadding(padding, padding, padding, padding)
            }
    }
}
