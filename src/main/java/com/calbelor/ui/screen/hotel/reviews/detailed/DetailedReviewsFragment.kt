/*
 * Hosts the detailed reviews list. The fragment takes its presenter from the component passed to
 * create, and bindTo replaces every row with the model's items. Rows are header, gate selector,
 * trusted gate, footer and review items, each rendered by the delegate that accepts its type. The
 * gate selector, footer and review rows send their clicks into screenActions.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ScreenAction
import com.calbelor.ui.screen.hotel.reviews.detailed.item.DetailedReviewsAdapterDelegates
import com.calbelor.ui.screen.hotel.reviews.detailed.item.review.DetailedReviewsItemView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.nonConfigurationInstance

/**
 * The detailed tab of the reviews screen: a list of the header, agency rows and reviews.
 */
class DetailedReviewsFragment :
    BaseMvpFragment<DetailedReviewsView, DetailedReviewsPresenter, Any>(),
    DetailedReviewsView {

    private lateinit var initialComponent: DetailedReviewsComponent

    /**
     * The delegate's lambda reads initialComponent, so create must have set it before component is
     * first read, which happens in createPresenter.
     */
    private val component: DetailedReviewsComponent by nonConfigurationInstance { initialComponent }

    /**
     * A single relay shared by the delegates that emit clicks, and exposed through the view
     * interface.
     */
    override val screenActions: PublishRelay<ScreenAction> = PublishRelay.create()

    /**
     * The order of the delegates sets the view type numbers, and the first delegate whose check
     * accepts an item renders it.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(
        DetailedReviewsAdapterDelegates.HeaderDelegate(),
        DetailedReviewsAdapterDelegates.GateSelectorDelegate(screenActions),
        DetailedReviewsAdapterDelegates.TrustedGateDelegate(),
        DetailedReviewsAdapterDelegates.FooterDelegate(screenActions),
        ReviewDelegate(screenActions)
    ).apply {
        items = emptyList()
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_reviews_page

    override fun createPresenter(): DetailedReviewsPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DetailedReviewsFragment.adapter
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diffing.
     */
    override fun bindTo(model: DetailedReviewsModel.ViewModel) {
        adapter.items = model.items
        adapter.notifyDataSetChanged()
    }

    private class ReviewDelegate(
        private val screenActions: PublishRelay<ScreenAction>
    ) : BaseAdapterDelegate<HotelReview, DetailedReviewsItemView>() {

        override fun isForViewType(item: Any): Boolean = item is HotelReview

        override fun createView(parent: ViewGroup): DetailedReviewsItemView =
            DetailedReviewsItemView.create(parent, screenActions)
    }

    companion object {
        /**
         * Sets initialComponent before the fragment is used; component reads it through the
         * delegate.
         */
        fun create(component: DetailedReviewsComponent): DetailedReviewsFragment =
            DetailedReviewsFragment().also { it.initialComponent = component }
    }
}
