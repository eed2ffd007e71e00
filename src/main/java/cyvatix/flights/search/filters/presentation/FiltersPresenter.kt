/*
 * Connects the filters view to the interactor and router. On attach, it turns each FiltersInfo
 * from the interactor into a ViewState and gives it to the view. Apply and reset run on the
 * computation scheduler, then close the screen on the UI scheduler while a performance trace runs
 * around each. Subscriptions are added to the presenter's disposables, and other clicks are
 * forwarded to the router or statistics.
 */
package cyvatix.flights.search.filters.presentation

import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor
import timber.log.Timber

class FiltersPresenter(
    private val interactor: FiltersContract.Interactor,
    private val performanceTracker: PerformanceTracker,
    private val router: FiltersRouter,
    private val statInteractor: FiltersStatisticsInteractor,
    private val viewStateFactory: FiltersViewStateFactory,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<FiltersContract.View>(), FiltersContract.Presenter {

    override fun attachView(view: FiltersContract.View) {
        // The base attach must come first, because the subscription below delivers data to the
        // view.
        super.attachView(view)
        startObserveViewModel()
    }

    override fun applyFiltersClicked() {
        // The trace is stopped only in onComplete. On error, the failure is only logged and the
        // screen stays open.
        performanceTracker.startTracing(PerformanceMetric.FILTERS_APPLY)

        view.showLoading()
        interactor.applyFilters()
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = Timber::e,
                onComplete = {
                    router.close()
                    performanceTracker.stopTracing(PerformanceMetric.FILTERS_APPLY)
                },
            )
            .addTo(disposables)
    }

    override fun resetFiltersClicked() {
        performanceTracker.startTracing(PerformanceMetric.FILTERS_RESET)

        // resetFilters is synchronous, so it is wrapped in a Completable to move it off the UI
        // thread.
        Completable.fromAction {
            interactor.resetFilters()
        }
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = Timber::e,
                onComplete = {
                    router.close()
                    performanceTracker.stopTracing(PerformanceMetric.FILTERS_RESET)
                },
            )
            .addTo(disposables)
    }

    override fun segmentClicked(segmentCount: Int) {
        router.openSegmentFiltersScreen(segmentCount)
    }

    override fun sightseeingLayoverFilterInfoClicked() {
        view.showSightseeingFilterInfo()
    }

    override fun airportsFiltersClicked() {
        router.openAirportsPicker()
    }

    override fun airlinesFiltersClicked() {
        router.openAirlinesPicker()
    }

    override fun aircraftsFiltersClicked() {
        router.openAircraftsPicker()
    }

    override fun agenciesFiltersClicked() {
        router.openAgenciesPicker()
    }

    override fun applyPrevFiltersClicked() {
        interactor.restorePreviousSearchFilters()
    }

    override fun onBackPressed() {
        // Rolls back edits made since the screen opened, unless they were applied.
        interactor.resetFiltersIfWasNotApplied()
    }

    override fun departureIntervalSelected(segment: Int, tag: String?) {
        statInteractor.onDepartureIntervalSelected(segment, tag)
    }

    override fun sortingPickerItemClicked() {
        router.openSortingPicker()
    }

    private fun startObserveViewModel() {
        interactor.observeFilters()
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .map(::buildViewState)
            .subscribeBy(
                onError = Timber::e,
                onNext = view::setData,
            )
            .addTo(disposables)
    }

    /**
     * Whether the filter is enabled comes from the head filter itself. The soft-filtered flag and
     * ticket count come from the latest filtering result.
     */
    private fun buildViewState(info: FiltersContract.FiltersInfo) = FiltersContract.ViewState(
        items = viewStateFactory.build(info.filters),
        isFilterEnabled = info.filters.isEnabled(),
        isSoftFiltered = info.isSoftFiltered,
        filteredTicketsCount = info.filteredTicketsCount,
    )
}
