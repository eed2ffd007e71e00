/*
 * Shows offers in a RecyclerView under an MVP presenter, which comes from a component held through
 * nonConfigurationInstance. Actions from both the list adapter and the filters menu item go out on
 * the single screenActions relay. The view methods bindTo, showLoading and resetScrollState switch
 * between the progress bar and the list. The scroll position is saved in the bundle and reapplied
 * on each bindTo until resetScrollState clears it. Build the fragment through Factory.create, so
 * that initialComponent is set.
 */
package com.calbelor.ui.screen.hotel.offers

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.offers.adapter.OffersAdapter
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_fragment_offers.*

class OffersFragment : BaseMvpFragment<OffersView, OffersPresenter, Any>(), OffersView {

    // Assigned only in Factory.create, and the component delegate below reads it.
    private lateinit var initialComponent: OffersComponent
    val component: OffersComponent by nonConfigurationInstance { initialComponent }

    // State restore stuff
    private var scrollState: Parcelable? = null

    // The layout's own top padding, used when offers are not grouped by price.
    private var defaultRecyclerViewPaddingTop: Int = 0

    // The dimension resource offset, used when groupByPrice is true.
    private var priceGroupRecyclerViewPaddingTop: Int = 0

    // UI stuff
    override val screenActions: PublishRelay<OffersUiAction> = PublishRelay.create()

    // It shares screenActions with the filters menu, so list and menu actions arrive on one
    // stream.
    private val offersAdapter = OffersAdapter(screenActions)

    override fun getLayoutId(): Int = R.layout.hl_fragment_offers

    override fun createPresenter(): OffersPresenter {
        return component.presenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null on a first launch and is kept until resetScrollState drops it.
        scrollState = savedInstanceState?.getParcelable(KEY_SCROLL_STATE)

        priceGroupRecyclerViewPaddingTop = resources.getDimensionPixelSize(R.dimen.hl_offers_list_top_offset)
        // This runs before any bindTo changes the padding, so it records the layout's original
        // value.
        defaultRecyclerViewPaddingTop = offersRecyclerView.paddingTop

        // Paired with onActivityDestroyed in onDestroyView.
        component.router().onActivityCreated(activity)

        offersRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = offersAdapter
        }

        // Only the filters item is consumed; any other id returns false, so it is not marked
        // handled.
        fapActions.onItemSelected = setOnItemSelected@{ item ->
            when (item.itemId) {
                R.id.action_filters -> {
                    screenActions.accept(OffersUiAction.OnFiltersClick)
                    return@setOnItemSelected true
                }
            }
            return@setOnItemSelected false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is null when no layout manager is set, and then nothing is saved.
        val state = offersRecyclerView.layoutManager?.onSaveInstanceState()
        state?.let {
            outState.putParcelable(KEY_SCROLL_STATE, state)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        component.router().onActivityDestroyed()
    }

    override fun bindTo(items: List<ListItem>, groupByPrice: Boolean, isFiltersInInitialState: Boolean) {
        fapActions.visibility = View.VISIBLE
        progressBar.visibility = View.GONE

        offersRecyclerView.apply {
            if (groupByPrice) {
                setPadding(paddingLeft, priceGroupRecyclerViewPaddingTop, paddingRight, paddingBottom)
            } else {
                setPadding(paddingLeft, defaultRecyclerViewPaddingTop, paddingRight, paddingBottom)
            }
        }
        offersAdapter.setData(items)

        // The selected icon shows whenever the filters differ from their initial state.
        val filterDrawableRes = if (!isFiltersInInitialState) {
            R.drawable.hl_ic_filters_selected
        } else {
            R.drawable.hl_ic_filters
        }
        fapActions.menu.findItem(R.id.action_filters)?.setIcon(filterDrawableRes)

        scrollState?.let {
            // The restore is posted with a 10 ms delay, after setData; the ?. skips it if the view
            // is gone by then. Because scrollState is not cleared here, every later bindTo
            // reapplies the same saved position.
            offersRecyclerView.postDelayed({ offersRecyclerView?.layoutManager?.onRestoreInstanceState(it) }, 10)
        }
    }

    override fun showLoading() {
        fapActions.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    override fun resetScrollState() {
        scrollState = null
        // Clearing the field first stops a later bindTo from restoring the old position.
        offersRecyclerView.scrollToPosition(0)
    }

    companion object Factory {
        fun create(component: OffersComponent): OffersFragment {
            return OffersFragment().apply {
                initialComponent = component
            }
        }
        private const val KEY_SCROLL_STATE = "saved_scroll_state"
    }
}
