/*
 * Shows the restore button only while a search has results, some hotels were found and the filters
 * leave none of them. A click is handled on the io scheduler by resetting the filters and then the
 * analytics values. The row's visibility then follows the new filtered count that the reset
 * produces.
 */
package com.calbelor.ui.screen.filters.restore

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.filters.FiltersAnalyticsData
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.calbelor.ui.screen.filters.FiltersViewModel
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.Observables
import timber.log.Timber

/**
 * Offers to restore (turn off) the filters when they leave none of the hotels found; a click
 * resets every filter and the filters' analytics values.
 */
class RestoreFiltersPresenter(
    private val searchRepository: SearchRepository,
    private val analyticsData: FiltersAnalyticsData,
    private val interactor: FiltersInteractor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<RestoreFiltersContract.View>() {

    override fun attachView(view: RestoreFiltersContract.View) {
        super.attachView(view)
        // combineLatest waits until both the search and a FilteredHotelsCount have arrived,
        // because ofType drops every other filter result. With results, a total of 12 and a
        // filtered count of 0, the button shows. With a total of 0 it stays hidden, so an empty
        // search offers no restore. distinctUntilChanged calls setRestoreVisible only when the
        // answer flips.
        Observables.combineLatest(
            searchRepository.searchStream,
            interactor.viewModel().ofType(FiltersViewModel.FiltersResult.FilteredHotelsCount::class.java)
        ) { search, count -> search is Search.Results && count.totalCount > 0 && count.filteredCount == 0 }
            .distinctUntilChanged()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::setRestoreVisible, Timber::e)

        // Clicks move to io before the interactor and the analytics data are touched.
        view.viewActions()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach({ action ->
                when (action) {
                    RestoreFiltersContract.ViewAction.OnRestoreClicked -> {
                        interactor.resetFilters()
                        analyticsData.reset()
                    }
                }
            }, Timber::e)
    }
}
