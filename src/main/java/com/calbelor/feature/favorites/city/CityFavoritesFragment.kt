/*
 * Shows the hotels favorited for one city as an MVP view. The presenter pushes Empty, Initial or
 * Content models into bindTo, and user input flows back as one observable that merges local
 * actions (restart search, delete confirmation) with the adapter's UI actions. The component comes
 * from create or a restored snapshot, is kept across configuration changes, and supplies both the
 * presenter and a router that uses this fragment as its tablet navigator while the view exists.
 * Hotel details appear as a child fragment in a side container; on layouts without that container,
 * the detail calls do nothing.
 */
package com.calbelor.feature.favorites.city

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.common.ui.util.nonConfigurationInstance

import com.calbelor.api.model.City
import com.calbelor.feature.favorites.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.Dialogs
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.view.hotel.HotelLinearLayoutManager
import com.calbelor.ui.view.hotel.HotelListItemDecoration
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.SimpleHotelListAdapter
import com.calbelor.utils.kotlin.removeFragment
import com.calbelor.utils.kotlin.restoreChildSnapshots
import com.calbelor.utils.kotlin.takeChildSnapshots
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class CityFavoritesFragment :
    BaseMvpFragment<CityFavoritesView, CityFavoritesPresenter, CityFavoritesFragment.Snapshot>(),
    CityFavoritesView,
    CityFavoritesTabletNavigator {

    /**
     * Set only by create, and read lazily by the delegate the first time component is accessed.
     */
    private lateinit var initialComponent: CityFavoritesComponent
    /**
     * Search params from the last Content model. Null until one is bound, and sent unchanged with
     * RestartSearchClicked.
     */
    private var searchParams: SearchParams? = null

    // Keeps the component alive across configuration changes
    private val nonConfigurationInstanceDelegate: NonConfigurationInstanceLazy<CityFavoritesComponent> =
        nonConfigurationInstance { initialComponent }
    /**
     * Resolved through the delegate, into which restoreStateFromSnapshot forces the snapshot's
     * component.
     */
    private val component by nonConfigurationInstanceDelegate
    /**
     * Child fragment state taken by takeSnapshot or restored from a snapshot, and reapplied to the
     * children in onViewCreated. Empty for a fresh fragment.
     */
    private var childSnapshots: Map<String, Any> = emptyMap()
    /**
     * A PublishRelay delivers only to current subscribers and never terminates, so actions emitted
     * before the presenter subscribes are not replayed.
     */
    private val viewActions = PublishRelay.create<Any>()
    private val hotelsAdapter = SimpleHotelListAdapter()

    override fun viewActionsObservable(): Observable<Any> {
        return Observable.merge(viewActions, hotelsAdapter.observeUiActions())
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_favorites_city

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reapplies the stored child state each time the view is created, before the navigator and
        // views are set up.
        restoreChildSnapshots(this, childSnapshots)
        component.router().setTabletNavigator(this)
        // On a first creation the side panel and restart controls start hidden. When
        // savedInstanceState exists, this step is skipped.
        if (savedInstanceState == null) {
            requireView().findViewById<CardView>(R.id.sideContainer)?.isVisible = false
            setRestartSearchVisible(false)
        }
        // The container and its label get the same handler, so a tap on either one sends
        // RestartSearchClicked.
        requireView().findViewById<LinearLayout>(R.id.restartSearch)?.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    handleRestartSearchClick()
                }
            }
        )
        requireView().findViewById<TextView>(R.id.restartSearchText)?.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    handleRestartSearchClick()
                }
            }
        )
        // With itemAnimator set to null, rebinding the list updates rows without change
        // animations.
        requireView().findViewById<RecyclerView>(R.id.hotels).apply {
            layoutManager = HotelLinearLayoutManager(context)
            addItemDecoration(HotelListItemDecoration(context.resources))
            itemAnimator = null
            adapter = hotelsAdapter
        }
    }

    private fun handleRestartSearchClick() {
        viewActions.accept(CityFavoritesView.ViewAction.RestartSearchClicked(searchParams))
    }

    override fun onDestroyView() {
        // Detaching the adapter and clearing the navigator stops the RecyclerView and the router
        // from holding on to this view and fragment after the view is gone.
        requireView().findViewById<RecyclerView>(R.id.hotels).adapter = null
        component.router().setTabletNavigator(null)
        super.onDestroyView()
    }

    override fun createPresenter(): CityFavoritesPresenter {
        return component.presenter()
    }

    override fun bindTo(model: CityFavoritesView.ViewModel) {
        // Empty is matched as a single object, while Initial and Content are matched by type and
        // unpacked.
        when (model) {
            CityFavoritesView.ViewModel.Empty -> bindEmpty()
            is CityFavoritesView.ViewModel.Initial -> bindInitial(model.city)
            is CityFavoritesView.ViewModel.Content -> bindContent(model.items, model.searchParams)
        }
    }

    override fun selectHotel(model: HotelListItemViewModel) {
        hotelsAdapter.selectHotel(model)
    }

    override fun getSelectedHotelId(): Int? {
        return hotelsAdapter.getSelectedHotelId()
    }

    override fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel) {
        // Does nothing if the fragment is detached. Confirming the dialog emits
        // OnRemoveFromFavoritesConfirm carrying the same model.
        val activity = activity ?: return
        Dialogs.showDeleteFromFavoritesDialog(activity, model.hotel.hotel.name) {
            viewActions.accept(CityFavoritesView.ViewAction.OnRemoveFromFavoritesConfirm(model))
        }
    }

    private fun bindInitial(city: City) {
        // Only the city name and the restart controls change here; the placeholder, progress and
        // list keep their current visibility.
        requireView().findViewById<TextView>(R.id.cityName).text = city.name
        setRestartSearchVisible(false)
    }

    private fun bindEmpty() {
        // Switches to the placeholder state: progress, restart controls and list are hidden, and
        // any open details are closed.
        requireView().findViewById<Group>(R.id.placeholderGroup).isVisible = true
        requireView().findViewById<MaterialProgressBar>(R.id.progress).isVisible = false
        setRestartSearchVisible(false)
        requireView().findViewById<RecyclerView>(R.id.hotels).isVisible = false
        clearDetails()
    }

    private fun bindContent(
        items: List<HotelListItemViewModel>,
        searchParams: SearchParams?
    ) {
        // The items go to the adapter, and searchParams is stored so that a later restart click
        // sends the params from this bind.
        hotelsAdapter.bindTo(items)
        this.searchParams = searchParams
        requireView().findViewById<Group>(R.id.placeholderGroup).isVisible = false
        requireView().findViewById<TextView>(R.id.restartSearchText).text =
            getString(R.string.hl_btn_restart_search)
        setRestartSearchVisible(true)
        requireView().findViewById<MaterialProgressBar>(R.id.progress).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.hotels).isVisible = true
    }

    override fun showHotelDetails(fragment: Fragment) {
        // On layouts without sideContainer, ?.let skips the whole block, so no child fragment is
        // attached.
        requireView().findViewById<CardView>(R.id.sideContainer)?.let {
            attachTo(fragment, R.id.sideContainer)
            it.isVisible = true
        }
    }

    override fun clearDetails() {
        // Also skipped without sideContainer. Otherwise it removes the detail fragment, drops the
        // adapter's selection and hides the panel.
        requireView().findViewById<CardView>(R.id.sideContainer)?.let {
            removeFragment(R.id.sideContainer)
            hotelsAdapter.clearSelection()
            it.isVisible = false
        }
    }

    private fun attachTo(fragment: Fragment, @IdRes containerId: Int) {
        // replace swaps out any detail fragment already in the container. commit is asynchronous,
        // so the child is attached on a later pass of the main thread.
        childFragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    private fun setRestartSearchVisible(visible: Boolean) {
        // Both views are always toggled together, and the ?. calls skip either one if the layout
        // lacks it.
        requireView().findViewById<LinearLayout>(R.id.restartSearch)?.isVisible = visible
        requireView().findViewById<TextView>(R.id.restartSearchText)?.isVisible = visible
    }

    override fun takeSnapshot(): Snapshot {
        // While the fragment is added, child state is captured fresh from its children. When it is
        // not added, the previously restored childSnapshots is passed through, so that state
        // carries over to the next snapshot.
        return Snapshot(component, if (isAdded) takeChildSnapshots(this) else childSnapshots)
    }

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        // After this, component returns the snapshot's instance instead of reading
        // initialComponent.
        nonConfigurationInstanceDelegate.forceValue(snapshot.component)
        childSnapshots = snapshot.childSnapshots
    }

    /**
     * Bundles the component with the child state so a restored fragment gets both back through
     * restoreStateFromSnapshot.
     */
    data class Snapshot(
        val component: CityFavoritesComponent,
        val childSnapshots: Map<String, Any>
    )

    companion object {
        /**
         * This is the only place initialComponent is set. The component itself is read on the
         * first access of component, not here.
         */
        fun create(component: CityFavoritesComponent): CityFavoritesFragment {
            return CityFavoritesFragment().apply {
                initialComponent = component
            }
        }
    }
}
