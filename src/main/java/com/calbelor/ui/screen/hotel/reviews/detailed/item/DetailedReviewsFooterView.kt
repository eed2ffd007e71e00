/*
 * A text row that names the gate in the "all reviews" string and, on click, publishes
 * `OnFooterClick` with the last bound row to the relay handed to `create()`. The click reads both
 * fields at click time. A view built without `create()`, or never bound, publishes nothing.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ScreenAction
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Link to all reviews on the gate's site; a click is published to the screen's action relay.
 */
class DetailedReviewsFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<ViewModel.Item.Footer> {

    /**
     * Last bound row, null until the first `bindTo()`; the click reports this row, so rebinding a
     * recycled view changes what a click sends.
     */
    private var data: ViewModel.Item.Footer? = null
    private var screenActions: PublishRelay<ScreenAction>? = null

    init {
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Both nulls are tolerated: without a bound row or a relay the click is dropped.
                data?.let { screenActions?.accept(ScreenAction.OnFooterClick(it)) }
            }
        })
    }

    override fun bindTo(model: ViewModel.Item.Footer) {
        data = model
        // Only the gate's name is shown; the url stays in `data` for the click.
        text = context.getString(R.string.hl_hotel_reviews_all_on_gate, model.gate.name)
    }

    companion object {
        fun create(parent: ViewGroup, screenActions: PublishRelay<ScreenAction>): DetailedReviewsFooterView =
            DetailedReviewsFooterView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // inset like the list's other rows
                val padding = (16 * resources.displayMetrics.density).toInt()
                // 16 dp in pixels, for example 32 at density 2.0, applied on all four sides.
                setPadding(padding, padding, padding, padding)
                // Set only through `create()`; the constructor alone leaves the relay null.
                this.screenActions = screenActions
            }
    }
}
