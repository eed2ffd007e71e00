/*
 * A text row that formats the bound gate's name into the trusted-gate string; `create()` gives it
 * full width and a side inset only.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel
import com.calbelor.ui.view.recycler.ItemView

/**
 * Says that the listed reviews were collected by the gate from its own guests.
 */
class DetailedReviewsTrustedGateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<ViewModel.Item.TrustedGate> {

    override fun bindTo(model: ViewModel.Item.TrustedGate) {
        // Text is the only state, so a recycled view shows just the latest gate.
        text = context.getString(R.string.hl_hotel_reviews_trusted_gate, model.gate.name)
    }

    companion object {
        fun create(parent: ViewGroup): DetailedReviewsTrustedGateView =
            DetailedReviewsTrustedGateView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // inset like the list's other rows
                val padding = (16 * resources.displayMetrics.density).toInt()
                // 16 dp on the left and right only, for example 48 px at density 3.0, while top
                // and bottom stay 0, unlike the footer row.
                setPadding(padding, 0, padding, 0)
            }
    }
}
