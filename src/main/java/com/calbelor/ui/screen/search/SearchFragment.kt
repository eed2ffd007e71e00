/*
 * Hosts the search screen: it places gates, results list, results map and filters fragments into
 * its containers, turns taps, reselects and back presses into ViewAction events for the presenter,
 * and applies the presenter's bind calls back onto the views. Across fragment instances it carries
 * a Snapshot of the DI component, the activity's persistent bottom sheet and its child fragments'
 * snapshots. takeSnapshot captures these, restoreStateFromSnapshot stores them, and onViewCreated
 * applies them before any child is attached. While its view exists it is registered with the
 * component's router as the tablet navigator, which lets the router swap the filters panel and the
 * side panel.
 */
package com.calbelor.ui.screen.search

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View

import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.navigation.backstack.BackStackEntry
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.api.error.ApiRequestError
import com.calbelor.core.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.FiltersFragment
import com.calbelor.ui.screen.search.SearchScreenView.ViewAction
import com.calbelor.ui.screen.search.gates.GatesFragment
import com.calbelor.ui.screen.search.list.ResultsListFragment
import com.calbelor.ui.screen.search.map.ResultsMapFragment
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.removeFragment
import com.calbelor.utils.kotlin.restoreChildSnapshots
import com.calbelor.utils.kotlin.takeChildSnapshots
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_search.view.*

class SearchFragment :
    BaseMvpFragment<SearchScreenView, SearchPresenter, SearchFragment.Snapshot>(),
    SearchScreenView,
    SearchTabletNavigator,
    OnBackPressHandler,
    OnRootReselectHandler {

    // Last state passed to bindState, null until the first call; onReselect uses it to decide
    // whether the list fragment may handle a reselect.
    private var currentState: SearchScreenView.State? = null

    // Set only by create; the component factory below reads it, so reading it before create has
    // set it throws UninitializedPropertyAccessException.
    private lateinit var dependencies: SearchFeatureDependencies
    private val nonConfigurationInstanceDelegate = nonConfigurationInstance {
        DaggerSearchFeatureComponent.factory().create(dependencies)
    }
    // Kept as a named delegate so restoreStateFromSnapshot can call forceValue and put in the
    // component carried by a Snapshot.
    private val component by nonConfigurationInstanceDelegate

    // Looked up on every access by tag in the parent fragmentManager, not the child one; null when
    // the fragment is detached or no such dialog exists. The bind methods check it so a second
    // dialog is not stacked on the first.
    private val errorDialog: DialogFragment?
        get() = fragmentManager?.findFragmentByTag("ERROR_DIALOG") as? DialogFragment

    // Starts with both fields null, so restoring it in onViewCreated does nothing until
    // restoreStateFromSnapshot supplies real values.
    private var bottomSheetSnapshot = BottomSheetSnapshot(null, null)
    private var childSnapshots = mapOf<String, Any>()

    // A PublishRelay passes each event only to current subscribers, so taps made before the
    // presenter subscribes are dropped.
    private val viewActions: PublishRelay<ViewAction> = PublishRelay.create()

    override fun getLayoutId() = R.layout.hl_fragment_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom-sheet and child state are applied before children are attached and before the
        // router can call back into this fragment.
        restoreBottomSheetFromSnapshot(bottomSheetSnapshot)
        restoreChildSnapshots(childSnapshots)

        // Paired with setTabletNavigator(null) in onDestroyView, so the router only reaches this
        // fragment while it has a view.
        component.router().setTabletNavigator(this)

        // On recreation the child fragment manager restores the children itself; replacing them
        // here again would throw away their restored state.
        if (savedInstanceState == null) {
            // The side and filters containers exist only in some layouts, hence the safe calls;
            // the block at the end of this method sets these same flags again.
            requireView().sideContainer?.isVisible = false
            requireView().filtersContainer?.isVisible = true

            attachTo(GatesFragment.create(), R.id.gatesContainer)
            attachTo(ResultsListFragment.create(component.resultsListComponent()), R.id.listContainer)
            attachTo(ResultsMapFragment.create(component.resultsMapComponent()), R.id.mapContainer)

            if (requireView().filtersContainer != null) {
                attachTo(FiltersFragment(), R.id.filtersContainer)
            }
        }
        // The floating action menu is shown only on phones; returning true marks a menu item as
        // handled, and any other id is reported as not handled.
        requireView().fapActions?.isVisible = AndroidUtils.isPhone(context)
        requireView().fapActions?.onItemSelected = {
            when (it.itemId) {
                R.id.action_filters -> {
                    viewActions.accept(ViewAction.OnFiltersClicked)
                    true
                }
                R.id.action_results_mode -> {
                    viewActions.accept(ViewAction.OnStateSwitchClicked)
                    true
                }
                else -> false
            }
        }
        requireView().sortButton?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.OnSortClicked)
            }
        })
        requireView().filtersButton?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.OnFiltersClicked)
            }
        })
        requireView().stateButton?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.OnStateSwitchClicked)
            }
        })
        // Unlike the other buttons this container is not a safe call, so every layout must provide
        // it; its listener is cleared in onDestroyView.
        requireView().searchAppBarContainer.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.OnSearchFormRequested(isNewSearchRequired = false))
            }
        })

        // Analytics gets the orientation and multi-window mode again each time the view is
        // created.
        AppAnalyticsComponent.get().appAnalyticsData()
            .screenOrientation.setData(AndroidUtils.isPortrait(activity))
        AppAnalyticsComponent.get().appAnalyticsData()
            .splitView.set(AndroidUtils.isInMultiWindowMode(activity))

        // Without saved state the filters panel starts opened
        val isFiltersOpenedSaved = savedInstanceState?.getBoolean(
            KEY_FILTERS_OPENED_STATE
        ) ?: true
        // The two panels are exclusive: a saved false shows the side container and hides filters,
        // and the default true does the reverse.
        requireView().sideContainer?.isVisible = !isFiltersOpenedSaved
        requireView().filtersContainer?.isVisible = isFiltersOpenedSaved
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After onDestroyView the view is null, so nothing is written and a later restore falls
        // back to the filters panel being open.
        val root = view ?: return
        // The == true comparison makes a layout with no filtersContainer save false.
        val isFiltersOpened = root.filtersContainer?.isVisible == true
        outState.putBoolean(KEY_FILTERS_OPENED_STATE, isFiltersOpened)
    }

    override fun onDestroyView() {
        requireView().searchAppBarContainer.setOnClickListener(null)
        // Only a dialog that is still visible is dismissed; bindEmptyResults and bindError can
        // then show a new one later.
        errorDialog?.run { if (isVisible) dismiss() }
        component.router().setTabletNavigator(null)
        super.onDestroyView()
    }

    override fun createPresenter(): SearchPresenter = component.presenter()

    // When added, live state is read from the activity and child manager; when not added there is
    // no activity, so the values last restored are passed on unchanged.
    override fun takeSnapshot(): Snapshot = Snapshot(
        component,
        if (isAdded) takeBottomSheetSnapshot(requireActivity()) else bottomSheetSnapshot,
        if (isAdded) takeChildSnapshots() else childSnapshots
    )

    // Only the component takes effect right away; the bottom-sheet and child snapshots wait here
    // until the next onViewCreated.
    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        nonConfigurationInstanceDelegate.forceValue(snapshot.component)
        bottomSheetSnapshot = snapshot.bottomSheetSnapshot
        childSnapshots = snapshot.childSnapshots
    }

    override fun showIncompleteSearchFiltersMessage() {
        Toasts.showUncompletedSearchErrorFilters(requireContext())
    }

    override fun showIncompleteSearchSortMessage() {
        Toasts.showUncompletedSearchErrorSorting(requireContext())
    }

    override fun showIncompleteSearchMapMessage() {
        Toasts.showUncompletedSearchErrorMap(requireContext())
    }

    override fun bindSearchParams(searchParams: SearchParams) {
        requireView().searchFormStateView.bindTo(searchParams)
    }

    override fun bindProgress(progress: Float) {
        // Scales a 0..1 fraction to the bar's range, truncating: max 100 and progress 0.375 give
        // 37. The bar is hidden only at exactly 1f, so 0.999 keeps it shown.
        val progressValue = (requireView().progressBar.max * progress).toInt()
        requireView().progressBar.progress = progressValue
        requireView().progressBar.isVisible = (progress != 1f)
    }

    // The button text and icon offer the other mode: Map shows the list label and icon, every
    // other state shows the map ones. Map shows only the map container, List only the list,
    // Progress shows gates or, with skipGates, the list; any other state hides all three.
    override fun bindState(state: SearchScreenView.State, skipGates: Boolean) {
        currentState = state
        requireView().stateButtonText?.setText(
            if (state == SearchScreenView.State.Results.Map) {
                R.string.hl_results_state_list
            } else {
                R.string.hl_results_state_map
            }
        )
        requireView().stateButtonIcon?.setImageResource(
            if (state == SearchScreenView.State.Results.Map) {
                R.drawable.hl_ic_results_list
            } else {
                R.drawable.hl_ic_results_map
            }
        )
        requireView().mapContainer.isVisible = (state == SearchScreenView.State.Results.Map)
        requireView().listContainer.isVisible = (state == SearchScreenView.State.Results.List) || (
            (state == SearchScreenView.State.Progress) && skipGates
            )
        requireView().gatesContainer.isVisible =
            (state == SearchScreenView.State.Progress) && !skipGates

        // The action menu is disabled while loading; otherwise its results-mode item gets the same
        // swapped label and icon as the state button.
        if (state == SearchScreenView.State.Progress) {
            requireView().fapActions?.isEnabled = false
        } else {
            val stateLabel =
                getString(
                    if (state == SearchScreenView.State.Results.Map) {
                        R.string.hl_results_state_list
                    } else {
                        R.string.hl_results_state_map
                    }
                ).capitalize()
            val stateDrawableId =
                if (state == SearchScreenView.State.Results.Map) {
                    R.drawable.hl_ic_results_list
                } else {
                    R.drawable.hl_ic_results_map
                }

            requireView().fapActions?.menu?.findItem(R.id.action_results_mode)?.run {
                title = stateLabel
                setIcon(stateDrawableId)
            }
            requireView().fapActions?.isEnabled = true
        }
    }

    override fun observeViewActions(): Observable<ViewAction> = viewActions

    override fun applyFiltersState(isAvailable: Boolean, isActive: Boolean) {
        val filtersDrawableId = if (isActive) {
            R.drawable.hl_ic_filters_selected
        } else {
            R.drawable.hl_ic_filters
        }
        // The filters item switches to the selected icon while filters are active.
        requireView().fapActions?.menu?.findItem(R.id.action_filters)?.setIcon(filtersDrawableId)
    }

    // Always returns true, so the reselect counts as consumed. Only in List state is the list
    // container's fragment asked; if it declines, or the state differs, the search form is
    // requested without a new search.
    override fun onReselect(): Boolean {
        val topFragment = childFragmentManager.findFragmentById(R.id.listContainer)
        val isReselectHandled = (currentState == SearchScreenView.State.Results.List && (topFragment as? OnRootReselectHandler)?.onReselect() == true)
        if (!isReselectHandled) {
            viewActions.accept(ViewAction.OnSearchFormRequested(isNewSearchRequired = false))
        }
        return true
    }

    // Back is always consumed here; the presenter decides what OnBackPressed does.
    override fun onBackPressedHandled(): Boolean {
        viewActions.accept(ViewAction.OnBackPressed)
        return true
    }

    override fun bindEmptyResults() {
        // takeIf yields null when no dialog is added, which makes the elvis branch show a new one.
        // Both dismissal and a back key with repeatCount 0 emit OnDismissSearch, so holding back
        // does not repeat the handling.
        errorDialog?.takeIf { it.isAdded } ?: run {
            Dialogs.showNoHotelsDialogWithDeadEnd(
                requireActivity(),
                OnDismissDialogListener { viewActions.accept(ViewAction.OnDismissSearch()) },
                DialogInterface.OnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.repeatCount == 0
                    ) {
                        dialog.dismiss()
                        viewActions.accept(ViewAction.OnDismissSearch())
                        return@OnKeyListener true
                    }
                    return@OnKeyListener false
                }
            )
        }
    }

    override fun bindError(error: Throwable) {
        errorDialog?.takeIf { it.isAdded } ?: run {
            Dialogs.showNetworkErrorDialog(
                requireActivity(),
                error as? ApiRequestError,
                OnDismissDialogListener { viewActions.accept(ViewAction.OnDismissSearch()) },
                DialogInterface.OnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.repeatCount == 0
                    ) {
                        dialog.dismiss()
                        viewActions.accept(ViewAction.OnDismissSearch())
                        return@OnKeyListener true
                    }
                    return@OnKeyListener false
                }
            )
        }
    }

    // The fragment is attached only where the layout has a side container; the filters panel is
    // then hidden in favor of the side panel.
    override fun showSideDetails(fragment: Fragment) {
        if (requireView().sideContainer != null) {
            attachTo(fragment, R.id.sideContainer)
        }
        requireView().filtersContainer?.isVisible = false
        requireView().sideContainer?.isVisible = true
    }

    override fun showFiltersDetails() {
        requireView().filtersContainer?.isVisible = true
        requireView().sideContainer?.isVisible = false
    }

    // The filters panel is not shown again here; showFiltersDetails does that.
    override fun closeSideDetails() {
        if (requireView().sideContainer != null) {
            removeFragment(R.id.sideContainer)
        }
        requireView().sideContainer?.isVisible = false
    }

    // Replaces whatever the container holds in the child manager; commit runs later and throws if
    // state was already saved.
    private fun attachTo(fragment: Fragment, @IdRes containerId: Int) {
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    // The back-stack entry is null when the activity's bottom-sheet frame holds no fragment; the
    // behavior state comes from BottomSheetBehavior's own save hook with the coordinator root as
    // parent.
    private fun takeBottomSheetSnapshot(activity: FragmentActivity): BottomSheetSnapshot {
        val currentBottomSheet = activity.currentBottomSheet()
        val behavior = activity.bottomSheetBehavior()

        return BottomSheetSnapshot(
            backStackEntry = currentBottomSheet?.let { fragment ->
                BackStackEntry.Factory.create(
                    fragment = fragment,
                    fragmentManager = activity.supportFragmentManager
                )
            },
            behaviorState = behavior.onSaveInstanceState(
                requireActivity().activityRootContainer(),
                requireActivity().bottomSheetContainer()
            )
        )
    }

    // Behavior state is restored before the fragment is put back into the frame, and
    // commitAllowingStateLoss keeps this from throwing when the activity has already saved its
    // state.
    private fun restoreBottomSheetFromSnapshot(snapshot: BottomSheetSnapshot) {
        val behavior = requireActivity().bottomSheetBehavior()

        snapshot.behaviorState?.let { state ->
            behavior.onRestoreInstanceState(
                requireActivity().activityRootContainer(),
                requireActivity().bottomSheetContainer(),
                state
            )
        }

        snapshot.backStackEntry?.let { backStackEntry ->
            requireActivity().bottomSheetContainer()?.isVisible = true

            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.persistent_bottom_sheet_frame,
                    backStackEntry.recreateFragment(requireContext())
                )
                .commitAllowingStateLoss()
        }
    }

    // These helpers expect the hosting activity's layout to contain the root coordinator and the
    // persistent bottom-sheet frame.
    private fun FragmentActivity.activityRootContainer(): CoordinatorLayout {
        return findViewById(R.id.activityRootLayout)
    }

    private fun FragmentActivity.currentBottomSheet(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.persistent_bottom_sheet_frame)
    }

    private fun FragmentActivity.bottomSheetBehavior(): BottomSheetBehavior<View> {
        return BottomSheetBehavior.from(bottomSheetContainer())
    }

    private fun FragmentActivity.bottomSheetContainer(): View {
        return findViewById(R.id.persistent_bottom_sheet_frame)
    }

    // Handed between fragment instances by BaseMvpFragment; the component keeps the same DI graph
    // for the new instance.
    data class Snapshot(
        val component: SearchFeatureComponent,
        val bottomSheetSnapshot: BottomSheetSnapshot,
        val childSnapshots: Map<String, Any>,
    )

    // Both fields null means there is nothing to restore.
    data class BottomSheetSnapshot(
        val backStackEntry: BackStackEntry?,
        val behaviorState: Parcelable?,
    )

    companion object {
        private const val KEY_FILTERS_OPENED_STATE = "saved_filters_opened_state"

        /**
         * The only place dependencies is assigned, so instances must be built through this
         * factory.
         */
        fun create(dependencies: SearchFeatureDependencies) = SearchFragment().apply {
            this.dependencies = dependencies
        }
    }
}
