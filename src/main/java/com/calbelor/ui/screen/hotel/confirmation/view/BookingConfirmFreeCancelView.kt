/*
 * Shows a fixed free-cancellation message as a row of the confirmation list, or no text at all.
 * create builds the row full-width with the shared row padding.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel
import com.calbelor.ui.view.recycler.ItemView

/**
 * Says the booking can be cancelled free of charge.
 */
class BookingConfirmFreeCancelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<BookingConfirmViewModel.FreeCancelViewModel> {

    override fun bindTo(model: BookingConfirmViewModel.FreeCancelViewModel) {
        // Only Content gets text, and it comes solely from the resource. Any other case, such as
        // NotAvailable, clears the text, so rebinding after Content leaves nothing behind. Unlike
        // a when, this if still compiles when a new subtype is added, and that subtype then shows
        // blank.
        text = if (model is BookingConfirmViewModel.FreeCancelViewModel.Content) context.getString(R.string.hl_booking_confirm_free_cancel) else ""
    }

    companion object {
        fun create(parent: ViewGroup): BookingConfirmFreeCancelView =
            BookingConfirmFreeCancelView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = resources.getDimensionPixelSize(R.dimen.hl_booking_confirm_row_padding)
                setPadding(padding, padding, padding, padding)
            }
    }
}
