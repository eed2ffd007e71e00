/*
 * Shows the offers list through a single delegate that renders every OfferListItem as an OfferView
 * wired to the shared action relay. setData replaces the whole list and redraws every row.
 */
package com.calbelor.ui.screen.hotel.offers.adapter

import android.view.ViewGroup
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The offers list; offer clicks go to [uiActions].
 */
class OffersAdapter(
    uiActions: PublishRelay<OffersUiAction>
) : ListDelegationAdapter<List<Any>>() {

    init {
        delegatesManager.addDelegate(OfferDelegate(uiActions))
        // Starts empty, so the item count is zero until the first setData.
        items = emptyList()
    }

    fun setData(items: List<ListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    class OfferDelegate(
        private val uiActions: PublishRelay<OffersUiAction>
    ) : BaseAdapterDelegate<ListItem.OfferListItem, OfferView>() {

        /**
         * Items of any other type have no delegate in this adapter.
         */
        override fun isForViewType(item: Any): Boolean = item is ListItem.OfferListItem

        override fun createView(parent: ViewGroup): OfferView = OfferView.create(parent, uiActions)
    }
}
