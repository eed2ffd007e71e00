/*
 * Shows the price together with the number of nights as one clickable row of the confirmation
 * list. bindTo picks a plural form from the night count. create lays out the row, and its relay
 * overload reports taps as OnPriceDetailsClick.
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
 * Total price for the stay.
 */
class BookingConfirmPriceDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<BookingConfirmViewModel.PriceDetailsViewModel> {

    override fun bindTo(model: BookingConfirmViewModel.PriceDetailsViewModel) {
        // nights is used twice: first as the quantity that chooses the plural form, then as the
        // second format argument after the already-formatted price. With nights 3 in English, the
        // "other" form is filled with the price and 3. Zero follows the locale's plural rule,
        // which in English also means "other".
        text = resources.getQuantityString(R.plurals.hl_booking_confirm_price, model.nights, model.price, model.nights)
    }

    companion object {
        /** A tap on the row is published as [BookingConfirmView.Action.OnPriceDetailsClick]. */
        fun create(parent: ViewGroup, viewActions: PublishRelay<BookingConfirmView.Action>): BookingConfirmPriceDetailsView =
            create(parent).apply { setOnClickListener { viewActions.accept(BookingConfirmView.Action.OnPriceDetailsClick) } }

        fun create(parent: ViewGroup): BookingConfirmPriceDetailsView =
            BookingConfirmPriceDetailsView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = resources.getDimensionPixelSize(R.dimen.hl_booking_confirm_row_padding)
                setPadding(padding, padding, padding, padding)
            }
    }
}
