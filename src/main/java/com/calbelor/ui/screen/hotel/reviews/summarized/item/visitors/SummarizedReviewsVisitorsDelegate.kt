/*
 * Adapter delegate that renders the Visitors items of the summarized reviews list. It claims those
 * items, creates a holder wrapping a visitors view, and binds each item to that holder.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized.item.visitors

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsModel
import com.calbelor.ui.view.recycler.SimpleViewHolder

class SummarizedReviewsVisitorsDelegate : AbsListItemAdapterDelegate<
    SummarizedReviewsModel.Item,
    SummarizedReviewsModel.Item,
    SimpleViewHolder<SummarizedReviewsModel.Item.Visitors, SummarizedReviewsVisitorsView>
>() {

    override fun isForViewType(
        item: SummarizedReviewsModel.Item,
        items: List<SummarizedReviewsModel.Item>,
        position: Int
    ): Boolean {
        // Only Visitors items are claimed, which is what keeps the cast in onBindViewHolder valid.
        return item is SummarizedReviewsModel.Item.Visitors
    }

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): SimpleViewHolder<SummarizedReviewsModel.Item.Visitors, SummarizedReviewsVisitorsView> {
        return SimpleViewHolder(SummarizedReviewsVisitorsView.create(parent))
    }

    override fun onBindViewHolder(
        item: SummarizedReviewsModel.Item,
        holder: SimpleViewHolder<SummarizedReviewsModel.Item.Visitors, SummarizedReviewsVisitorsView>,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so every bind, partial or not, rebinds the whole item.
        holder.bindTo(item as SummarizedReviewsModel.Item.Visitors)
    }
}
