/*
 * A list row that shows the name of the currently selected gate. create inflates the layout and
 * stores the screen's relay; bindTo keeps the bound item. A click on the label emits
 * OnGateLabelClick carrying that item into the relay.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ScreenAction
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_hotel_review_item_gate_selector.view.*

class DetailedReviewsGateSelectorView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), ItemView<ViewModel.Item.GateSelector> {

    // The label exists only after inflation, so the listener is attached here.
    override fun onFinishInflate() {
        super.onFinishInflate()
        labelView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Both values are nullable, so a click before bindTo, or on a view not made by
                // create, emits nothing.
                data?.let { screenActions?.accept(ScreenAction.OnGateLabelClick(it)) }
            }
        })
    }

    override fun bindTo(model: ViewModel.Item.GateSelector) {
        // Kept so that a click reports the item this recycled view is showing now.
        data = model
        labelView.text = model.selectedGate.name
    }

    companion object {
        /**
         * Inflates with attachToRoot false, leaving attachment to the RecyclerView; the cast
         * requires the layout's root to be this class.
         */
        fun create(
            parent: ViewGroup,
            screenActions: PublishRelay<ScreenAction>
        ): DetailedReviewsGateSelectorView =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_hotel_review_item_gate_selector, parent, false) as DetailedReviewsGateSelectorView)
                .apply { this.screenActions = screenActions }
    }

    // Declared after the init-time code; Kotlin property order does not affect these nulls.
    private var data: ViewModel.Item.GateSelector? = null
    private var screenActions: PublishRelay<ScreenAction>? = null
}
