/*
 * Drives SearchScreenView from streams subscribed in attachView with subscribeUntilDetach:
 * progress, the search state from SearchRepository, filter changes and the view's own actions.
 * Each search state becomes a progress, results, empty or error display. hasResults, together with
 * the latest search's isFinal, decides whether filters, sort and the map switch are allowed.
 * finalHandled lets the end-of-search rate-us check run at most once per presenter.
 */
package com.calbelor.ui.screen.search

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.app.di.AppModule
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.core.search.progress.SearchProgressBarInteractor
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.ui.screen.search.SearchScreenView.State
import com.calbelor.ui.screen.search.SearchScreenView.ViewAction
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Named

/**
 * The search screen: progress while the agencies answer, then the results as a list or on the
 * map. Filters, sort and map need results; asked for earlier, the user is told to wait.
 */
class SearchPresenter(
    private val appAnalyticsData: AppAnalyticsData,
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val filtersAnalyticsInteractor: FiltersAnalyticsInteractor,
    private val filtersRepository: FiltersRepository,
    private val searchProgressBarInteractor: SearchProgressBarInteractor,
    private val rateUsConditionsTracker: RateUsConditionsTracker,
    @Named(AppModule.FIREBASE) private val remoteConfigRepository: HlRemoteConfigRepository,
    private val rxSchedulers: RxSchedulers,
    private val searchAnalyticsInteractor: SearchAnalyticsInteractor,
    private val searchInitialData: SearchInitialData,
    private val searchRepository: SearchRepository,
    private val router: SearchRouter
) : BasePresenter<SearchScreenView>() {

    /** The results mode chosen by the user; kept across view recreation. */
    private var resultsState: State.Results = State.Results.List
    /**
     * Set by any Results emission except a final one with no hotels; a non-final Results with an
     * empty list still sets it. Initial and Progress clear it.
     */
    private var hasResults = false
    /**
     * Only ever set to true, so once one final result has been handled, later final results on
     * this presenter skip the rate-us check.
     */
    private var finalHandled = false

    override fun attachView(view: SearchScreenView) {
        super.attachView(view)
        // The header comes from the injected initial data and is bound once per attach, before any
        // stream emits.
        view.bindSearchParams(searchInitialData.searchParams)

        searchProgressBarInteractor.getProgressStream()
            .subscribeUntilDetach(onNext = view::bindProgress)

        // Repository emissions are moved to the UI thread before bindSearch touches the view. The
        // progress stream above has no observeOn, so it relies on emitting where the view may be
        // updated.
        searchRepository.searchStream
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = ::bindSearch)

        // The emitted filters value is ignored; any change only re-evaluates the filters button.
        filtersRepository.filters.observe()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = { bindFiltersState() })

        view.observeViewActions().subscribeUntilDetach(onNext = ::handleAction)
    }

    private fun bindSearch(search: Search) {
        // An emission that arrives with no attached view is dropped entirely, including the
        // rate-us check and the filters update below.
        val view = view ?: return
        when (search) {
            is Search.Initial, is Search.Progress -> {
                hasResults = false
                view.bindState(State.Progress, skipGates = false)
                searchAnalyticsInteractor.trackStateChanged(State.Progress)
            }
            is Search.Results -> {
                // hasResults is not touched on this branch, so it keeps whatever earlier emissions
                // left in it.
                if (search.isFinal && search.hotels.isEmpty()) {
                    view.bindEmptyResults()
                } else {
                    hasResults = true
                    view.bindState(resultsState, skipGates = true)
                    searchAnalyticsInteractor.trackStateChanged(resultsState)
                }
                // Runs for empty and non-empty final results alike, after the view has been bound.
                if (search.isFinal) onSearchFinished()
            }
            is Search.Error -> view.bindError(search.error)
            is Search.Canceled -> Unit
        }
        // Runs on every emission, because isComplete reads both hasResults and the stream's
        // current value.
        bindFiltersState()
    }

    private fun onSearchFinished() {
        if (finalHandled) return
        finalHandled = true
        // The finished search is recorded before shouldShowRateUs is asked.
        rateUsConditionsTracker.trackSearchFinished()
        if (rateUsConditionsTracker.shouldShowRateUs()) {
            rateUsConditionsTracker.trackRateUsShown()
            router.openRateUs()
        }
    }

    private fun bindFiltersState() {
        view?.applyFiltersState(isAvailable = isComplete(), isActive = filtersRepository.filters.isEnabled)
    }

    /**
     * Reads the stream's current value, not the one bindSearch received; a null value counts as
     * not final. Example: Progress, then final results with 20 hotels, gives true; Progress, then
     * final results with 0 hotels, gives false, because hasResults stays false.
     */
    private fun isComplete(): Boolean = searchRepository.searchStream.value?.isFinal == true && hasResults

    private fun handleAction(action: ViewAction) {
        val view = view ?: return
        when (action) {
            ViewAction.OnFiltersClicked ->
                if (isComplete()) router.openFilters() else view.showIncompleteSearchFiltersMessage()
            // Sort opens the same filters destination as the filters button; only the
            // incomplete-search message differs.
            ViewAction.OnSortClicked ->
                if (isComplete()) router.openFilters() else view.showIncompleteSearchSortMessage()
            ViewAction.OnStateSwitchClicked -> switchResultsState(view)
            is ViewAction.OnSearchFormRequested -> router.openSearchForm()
            // Back cancels the running search before leaving, while OnDismissSearch below leaves
            // without cancelling.
            ViewAction.OnBackPressed -> {
                searchRepository.cancelSearch()
                router.back()
            }
            is ViewAction.OnDismissSearch -> router.back()
        }
    }

    private fun switchResultsState(view: SearchScreenView) {
        // The map switch checks only hasResults, not isFinal, so it works on partial results,
        // whereas filters and sort wait for a final search.
        if (!hasResults) {
            view.showIncompleteSearchMapMessage()
            return
        }
        // The choice is stored before binding, so bindSearch shows the same mode for each later
        // results emission.
        resultsState = if (resultsState == State.Results.List) State.Results.Map else State.Results.List
        searchAnalyticsInteractor.trackStateChanged(resultsState)
        view.bindState(resultsState, skipGates = true)
    }
}
