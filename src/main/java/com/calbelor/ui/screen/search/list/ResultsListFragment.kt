/*
 * Shows hotel search results in a RecyclerView and passes the user's actions to a presenter
 * through an MVP base fragment. The component and the adapter sit together in a Snapshot held by
 * the nonConfigurationInstance delegate, so the view reads them through getters instead of owning
 * them. The first Snapshot is built by the delegate's initializer from the component passed to
 * create. Scroll reports, dialog confirmations and adapter UI actions are merged into one
 * observable. Presenter calls scroll the list, select a hotel or rebind the items.
 */
package com.calbelor.ui.screen.search.list

import android.os.Bundle
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.ui.util.nonConfigurationInstance

import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.view.hotel.HotelLinearLayoutManager
import com.calbelor.ui.view.hotel.HotelListItemDecoration
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.recycler.VisibleItemsScrollListener
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

internal class ResultsListFragment :
    BaseMvpFragment<ResultsListView, ResultsListPresenter, ResultsListFragment.Snapshot>(),
    ResultsListView,
    OnRootReselectHandler {

    override fun getLayoutId() = R.layout.hl_fragment_results_list

    /**
     * Set by create and read by the delegate's initializer, so it must be set before the first
     * Snapshot is built, or the lateinit access throws.
     */
    private lateinit var initialComponent: ResultsListComponent
    private val nonConfigurationInstanceDelegate = nonConfigurationInstance {
        Snapshot(initialComponent, ResultsAdapter())
    }
    private val retainedSnapshot by nonConfigurationInstanceDelegate
    /**
     * Carries actions raised by this fragment itself, such as scroll reports and delete
     * confirmations.
     */
    private val viewActions = PublishRelay.create<Any>()

    /**
     * Both getters go through the snapshot, so after a restore they return the restored component
     * and adapter.
     */
    private val component: ResultsListComponent
        get() = retainedSnapshot.component

    private val resultsAdapter: ResultsAdapter
        get() = retainedSnapshot.adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden on every new view: views do not save their visibility, so a restored one would
        // show the layout's default.
        view.findViewById<CardView>(R.id.sideContainer)?.isVisible = false
        configureList()
    }

    private fun configureList() {
        with(requireView().findViewById<RecyclerView>(R.id.resultsList)) {
            layoutManager = HotelLinearLayoutManager(context)
            addItemDecoration(HotelListItemDecoration(context.resources))
            adapter = resultsAdapter

            // disable change and move animations
            itemAnimator?.apply {
                changeDuration = 0
                moveDuration = 0
            }
        }
        // After scrolling, reports the visible hotel rows as position/hotel pairs. Positions past
        // the items, or rows that are not hotels, are skipped. For example, a visible range 0..3
        // with a non-hotel row at 0 sends three pairs. With null items, an empty list is still
        // sent.
        requireView().findViewById<RecyclerView>(R.id.resultsList)
            .addOnScrollListener(VisibleItemsScrollListener(
                requireView().findViewById(R.id.resultsList)
            ) { (first, last) ->
                val visibleHotels = (first..last).mapNotNull { position ->
                    (resultsAdapter.items?.getOrNull(position) as? HotelListItemViewModel)
                        ?.let { position to it.hotel }
                }
                viewActions.accept(ResultsListView.ViewAction.ListScrolled(visibleHotels))
            })
    }

    /**
     * Scrolls smoothly to the top and returns true only when the list can still scroll up; when
     * the list is already at the top it returns false.
     */
    override fun onReselect(): Boolean {
        return if (requireView().findViewById<RecyclerView>(R.id.resultsList).canScrollVertically(-1)) {
            requireView().findViewById<RecyclerView>(R.id.resultsList).smoothScrollToPosition(0)
            true
        } else {
            false
        }
    }

    /**
     * Jumps to the top without animation, since the sort order changed.
     */
    override fun handleSortChanged() {
        requireView().findViewById<RecyclerView>(R.id.resultsList).scrollToPosition(0)
    }

    override fun selectHotel(hotelId: Int) {
        resultsAdapter.selectHotel(hotelId)
    }

    override fun handleSelectionReset() {
        resultsAdapter.clearSelection()
    }

    /**
     * This when is used as an expression, so it must be exhaustive: each new ViewModel subtype
     * needs a branch here.
     */
    override fun bindTo(model: ResultsListView.ViewModel) = when (model) {
        is ResultsListView.ViewModel.Content -> bindContent(model)
    }

    private fun bindContent(model: ResultsListView.ViewModel.Content) {
        resultsAdapter.bindTo(model.items, model.showSwipeHintAnimation)
    }

    override fun disableSwipeAnimation() {
        resultsAdapter.disableSwipeAnimation()
    }

    /**
     * Jumps to the top, as for a sort change.
     */
    override fun handleFiltersChanged() {
        requireView().findViewById<RecyclerView>(R.id.resultsList).scrollToPosition(0)
    }

    /**
     * Shows nothing when the fragment has no activity. Confirming sends
     * OnRemoveFromFavoritesConfirm with the same model through the relay.
     */
    override fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel) {
        activity?.let {
            Dialogs.showDeleteFromFavoritesDialog(it, model.hotel.hotel.name) {
                viewActions.accept(ResultsListView.ViewAction.OnRemoveFromFavoritesConfirm(model))
            }
        }
    }

    /**
     * Adapter actions come from the snapshot's adapter and fragment actions from this instance's
     * relay; the presenter gets both in one stream.
     */
    override fun observeViewActions(): Observable<Any> {
        return Observable.merge(viewActions, resultsAdapter.observeUiActions())
    }

    /**
     * Removes the scroll listeners and detaches the adapter before the view is destroyed. The
     * adapter lives on in the snapshot, and setting it to null unregisters the old RecyclerView
     * from it.
     */
    override fun onDestroyView() {
        with(requireView().findViewById<RecyclerView>(R.id.resultsList)) {
            clearOnScrollListeners()
            adapter = null
        }
        super.onDestroyView()
    }

    /**
     * Uses the snapshot's component, so a restored fragment gets its presenter from the restored
     * component.
     */
    override fun createPresenter() = component.presenter()

    override fun takeSnapshot(): Snapshot = retainedSnapshot

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        // Forces the saved snapshot into the delegate in place of one built from initialComponent.
        nonConfigurationInstanceDelegate.forceValue(snapshot)
    }

    /**
     * Groups the two objects kept across view recreation: the DI component and the adapter that
     * holds the items.
     */
    data class Snapshot(
        val component: ResultsListComponent,
        val adapter: ResultsAdapter,
    )

    companion object {

        /**
         * The only place that sets initialComponent.
         */
        fun create(component: ResultsListComponent): ResultsListFragment {
            return ResultsListFragment().apply { initialComponent = component }
        }
    }
}
