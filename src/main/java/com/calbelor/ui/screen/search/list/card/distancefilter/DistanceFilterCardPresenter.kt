/*
 * Connects the card's view to its interactor when a view attaches. Models go to view::bindTo on
 * the UI scheduler, and view events move to the io scheduler before they reach the interactor.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject

/**
 * Feeds the card its models and forwards the slider to the interactor off the main thread; a
 * committed distance counts as applied filters for analytics.
 */
internal class DistanceFilterCardPresenter @Inject constructor(
    private val interactor: DistanceFilterCardContract.Interactor,
    private val analyticsInteractor: FiltersAnalyticsInteractor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<DistanceFilterCardContract.View>() {

    override fun attachView(view: DistanceFilterCardContract.View) {
        super.attachView(view)
        // The relay replays its latest model, so the view is filled as soon as it attaches.
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo)
        view.distanceLabelClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach({
                // A label click commits the range's end, which turns the card's isEnabled off.
                interactor.resetDistance()
                analyticsInteractor.trackFiltersApplied()
            })
        view.distanceChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach({
                interactor.changeDistance(it)
                analyticsInteractor.trackFiltersApplied()
            })
        // Dragging reports no analytics and leaves the filter unchanged; only the label follows
        // the slider.
        view.distanceTrackingChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::changeDistanceTracking)
    }
}
