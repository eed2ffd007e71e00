/*
 * Shows the taxes left out of the price as one text row of the confirmation list. bindTo puts the
 * amount from Content into a string resource and blanks the text for Empty. create gives a
 * full-width row with the shared row padding on every side.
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
 * Taxes not included in the price, paid at the hotel.
 */
class BookingConfirmExcludedTaxesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<BookingConfirmViewModel.ExcludedTaxesViewModel> {

    override fun bindTo(model: BookingConfirmViewModel.ExcludedTaxesViewModel) {
        text = when (model) {
            is BookingConfirmViewModel.ExcludedTaxesViewModel.Content -> context.getString(R.string.hl_booking_confirm_excluded_taxes, model.amount)
            // Empty still sets the text, so a view that is bound again after a Content keeps no
            // old amount. The when covers every case of the sealed class, so a new subtype will
            // not compile until it is handled here.
            BookingConfirmViewModel.ExcludedTaxesViewModel.Empty -> ""
        }
    }

    companion object {
        fun create(parent: ViewGroup): BookingConfirmExcludedTaxesView =
            BookingConfirmExcludedTaxesView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = resources.getDimensionPixelSize(R.dimen.hl_booking_confirm_row_padding)
                setPadding(padding, padding, padding, padding)
            }
    }
}
