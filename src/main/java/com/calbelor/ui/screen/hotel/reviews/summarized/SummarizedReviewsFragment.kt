/*
 * Hosts the summary tab's list: the presenter comes from a component kept through the
 * `nonConfigurationInstance` delegate, and each model the presenter binds replaces the adapter's
 * items wholesale. Build it with `create()`, because only there is `initialComponent` set, and the
 * delegate reads it.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.reviews.summarized.item.visitors.SummarizedReviewsVisitorsDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import cyvatix.common.ui.util.nonConfigurationInstance

/**
 * The summary tab of the reviews screen.
 */
class SummarizedReviewsFragment :
    BaseMvpFragment<SummarizedReviewsView, SummarizedReviewsPresenter, Any>(),
    SummarizedReviewsView {

    /**
     * Lateinit, so reading it before `create()` has set it throws.
     */
    private lateinit var initialComponent: SummarizedReviewsComponent

    /**
     * The delegate's block supplies the component from `initialComponent`; the presenter below is
     * taken from it.
     */
    private val component: SummarizedReviewsComponent by nonConfigurationInstance { initialComponent }

    /**
     * Starts empty so the list can be attached before the first model; its one delegate renders
     * the visitors row.
     */
    private val adapter = ListDelegationAdapter<List<SummarizedReviewsModel.Item>>(SummarizedReviewsVisitorsDelegate()).apply {
        items = emptyList()
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_reviews_page

    override fun createPresenter(): SummarizedReviewsPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain a `RecyclerView` with this id, or `findViewById` yields null and
        // the apply fails.
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SummarizedReviewsFragment.adapter
        }
    }

    override fun bindTo(model: SummarizedReviewsModel) {
        adapter.items = model.items
        // A full refresh, since the item list is swapped as a whole with no diff.
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun create(component: SummarizedReviewsComponent): SummarizedReviewsFragment =
            SummarizedReviewsFragment().also { it.initialComponent = component }
    }
}
