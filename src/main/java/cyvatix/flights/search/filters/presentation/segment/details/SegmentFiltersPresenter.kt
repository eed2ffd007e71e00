/*
 * Drives the per-segment filters screen. On attach it subscribes to the interactor's filter group.
 * Each emission becomes a view state holding a segment title and list items, which is delivered to
 * the view on the main thread. The selected segment index lives in the interactor, and user
 * actions either change it or route away.
 */
package cyvatix.flights.search.filters.presentation.segment.details

import cyvatix.common.filters.base.FilterGroup
import cyvatix.flights.search.filters.presentation.FiltersViewStateFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

class SegmentFiltersPresenter(
    private val interactor: SegmentFiltersContract.Interactor,
    private val viewStateFactory: FiltersViewStateFactory,
    private val router: SegmentFiltersRouter,
    buildInfo: AppBuildInfo,
) : BasePresenter<SegmentFiltersContract.View>(),
    SegmentFiltersContract.Presenter {

    override fun attachView(view: SegmentFiltersContract.View) {
        super.attachView(view)
        // Each attach starts a new subscription, which is added to the presenter's disposables.
        startObserveViewModel()
    }

    override fun segmentIndexSelected(index: Int) {
        // Only stores the index; the title reflects it on the next filters emission, because
        // buildViewState reads it then.
        interactor.segmentIndex = index
    }

    override fun applyFiltersClicked() {
        router.goBack()
    }

    override fun airportsFiltersClicked() {
        // The picker opens for the index currently stored in the interactor.
        router.openAirportsPicker(interactor.segmentIndex)
    }

    override fun departureIntervalSelected(segment: Int, tag: String) {
    }

    private fun startObserveViewModel() {
        // The view state is built on the upstream's thread; only delivery to the view switches to
        // the main thread.
        interactor.observeFilters()
            .map { filters -> buildViewState(filters) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::setData, Timber::e)
            .addTo(disposables)
    }

    private fun buildViewState(filters: FilterGroup<*, *>): SegmentFiltersContract.ViewState {
        val items = viewStateFactory.build(filters)
        // The index is read at build time, so the title matches segmentIndex as of this emission.
        val titleRes = viewStateFactory.buildTitleForSegment(interactor.segmentIndex)
        return SegmentFiltersContract.ViewState(titleRes, items)
    }
}
