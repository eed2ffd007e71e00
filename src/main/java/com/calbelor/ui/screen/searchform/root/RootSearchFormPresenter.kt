package com.calbelor.ui.screen.searchform.root

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository

/**
 * Keeps the backdrop of the hotels tab on the destination of the search form, which writes every
 * change to the last search params. Showing it ends the "hotels tab open" trace.
 */
class RootSearchFormPresenter(
    private val appRouter: AppRouter,
    private val performanceTracker: PerformanceTracker,
    private val searchPreferences: SearchPreferences,
    private val searchRepository: SearchRepository
) : BasePresenter<RootSearchFormMvpView>() {

    override fun attachView(view: RootSearchFormMvpView) {
        super.attachView(view)
        performanceTracker.stopTracing(PerformanceMetric.HOTELS_TAB_OPEN)
        searchPreferences.lastSearchSearchParams
            .asObservable()
            .distinctUntilChanged { old, new -> old.destinationData == new.destinationData }
            .subscribeUntilDetach(onNext = view::bindTo)
    }
}
