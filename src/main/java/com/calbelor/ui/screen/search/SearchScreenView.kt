package com.calbelor.ui.screen.search

import androidx.fragment.app.Fragment
import cyvatix.common.mvp.MvpView
import com.calbelor.sdk.model.SearchParams
import io.reactivex.Observable

/**
 * The search screen: progress over the agencies, then the results as a list or on a map, with
 * the filters and the hotel details in a side panel on tablets.
 */
interface SearchScreenView : MvpView {

    fun observeViewActions(): Observable<ViewAction>

    fun bindSearchParams(searchParams: SearchParams)

    fun bindProgress(progress: Float)

    fun bindState(state: State, skipGates: Boolean)

    fun applyFiltersState(isAvailable: Boolean, isActive: Boolean)

    fun bindEmptyResults()

    fun bindError(error: Throwable)

    fun showIncompleteSearchFiltersMessage()

    fun showIncompleteSearchSortMessage()

    fun showIncompleteSearchMapMessage()

    fun showSideDetails(fragment: Fragment)

    fun showFiltersDetails()

    fun closeSideDetails()

    sealed class State {
        object Progress : State()

        sealed class Results : State() {
            object List : Results()
            object Map : Results()
        }
    }

    sealed class ViewAction {
        object OnFiltersClicked : ViewAction()
        object OnSortClicked : ViewAction()
        object OnStateSwitchClicked : ViewAction()
        object OnBackPressed : ViewAction()
        data class OnSearchFormRequested(val isNewSearchRequired: Boolean) : ViewAction()
        class OnDismissSearch : ViewAction()
    }
}
