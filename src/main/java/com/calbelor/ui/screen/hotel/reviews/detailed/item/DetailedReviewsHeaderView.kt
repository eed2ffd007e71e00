/*
 * A list header showing a subtitle built from the hotel's review count, followed by a fixed
 * secondary string.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel
import com.calbelor.ui.view.recycler.ItemView
import kotlinx.android.synthetic.main.hl_hotel_review_item_header.view.*

class DetailedReviewsHeaderView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), ItemView<ViewModel.Item.Header> {

    override fun bindTo(model: ViewModel.Item.Header) {
        // Hidden when the count is zero or less, though the text is still set.
        subtitle.isVisible = model.summaryData.reviewCount > 0
        // The count picks the plural form and is also its format argument; for example, 5 selects
        // the plural form for five, formats 5 into it, then adds a space and the secondary string.
        subtitle.text = getQuantityString(
            R.plurals.hl_hotel_reviews_detailed_header_subtitle_primary,
            model.summaryData.reviewCount,
            model.summaryData.reviewCount
        ) + " " + getString(R.string.hl_hotel_reviews_detailed_header_subtitle_secondary)
    }

    companion object {
        /**
         * Inflates without attaching; the layout's root must be this class for the cast to
         * succeed.
         */
        fun create(parent: ViewGroup): DetailedReviewsHeaderView =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_hotel_review_item_header, parent, false) as DetailedReviewsHeaderView
    }
}
