/*
 * Groups the RecyclerView adapter delegates for the detailed reviews list. Each delegate claims
 * one ViewModel.Item subtype with a type check and inflates the matching item view. The gate
 * selector and footer delegates take the screen's shared screenActions relay and pass it to their
 * views, so clicks in those rows reach the screen as ScreenAction values. The header and
 * TrustedGate delegates take no relay.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.view.ViewGroup
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ScreenAction
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

object DetailedReviewsAdapterDelegates {

    class HeaderDelegate : BaseAdapterDelegate<ViewModel.Item.Header, DetailedReviewsHeaderView>() {

        override fun isForViewType(item: Any): Boolean = item is ViewModel.Item.Header

        override fun createView(parent: ViewGroup): DetailedReviewsHeaderView = DetailedReviewsHeaderView.create(parent)
    }

    /**
     * Holds the relay only to give it to each view it creates.
     */
    class GateSelectorDelegate(
        private val screenActions: PublishRelay<ScreenAction>
    ) : BaseAdapterDelegate<ViewModel.Item.GateSelector, DetailedReviewsGateSelectorView>() {

        override fun isForViewType(item: Any): Boolean = item is ViewModel.Item.GateSelector

        override fun createView(parent: ViewGroup): DetailedReviewsGateSelectorView =
            DetailedReviewsGateSelectorView.create(parent, screenActions)
    }

    class TrustedGateDelegate : BaseAdapterDelegate<ViewModel.Item.TrustedGate, DetailedReviewsTrustedGateView>() {

        override fun isForViewType(item: Any): Boolean = item is ViewModel.Item.TrustedGate

        override fun createView(parent: ViewGroup): DetailedReviewsTrustedGateView = DetailedReviewsTrustedGateView.create(parent)
    }

    /**
     * Like GateSelectorDelegate, each footer view gets the same relay instance.
     */
    class FooterDelegate(
        private val screenActions: PublishRelay<ScreenAction>
    ) : BaseAdapterDelegate<ViewModel.Item.Footer, DetailedReviewsFooterView>() {

        override fun isForViewType(item: Any): Boolean = item is ViewModel.Item.Footer

        override fun createView(parent: ViewGroup): DetailedReviewsFooterView = DetailedReviewsFooterView.create(parent, screenActions)
    }
}
