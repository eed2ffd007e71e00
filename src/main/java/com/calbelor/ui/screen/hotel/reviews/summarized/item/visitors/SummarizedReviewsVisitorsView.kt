/*
 * A vertical list that rebuilds one text line per visitor group on every bind, in the order the
 * model gives.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized.item.visitors

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsModel
import com.calbelor.ui.view.recycler.ItemView

/**
 * One line per visitor group: "Families 40%".
 */
class SummarizedReviewsVisitorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ItemView<SummarizedReviewsModel.Item.Visitors> {

    init {
        orientation = VERTICAL
    }

    override fun bindTo(model: SummarizedReviewsModel.Item.Visitors) {
        // Clears the previous lines so a recycled view does not keep old groups.
        removeAllViews()
        for (group in model.groups) {
            // For example, name "Families" with percent 40 gives the line "Families 40%"; the
            // percent is shown as stored, with no rounding here.
            addView(TextView(context).apply { text = "${group.name} ${group.percent}%" })
        }
    }

    companion object {
        fun create(parent: ViewGroup): SummarizedReviewsVisitorsView =
            SummarizedReviewsVisitorsView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
    }
}
