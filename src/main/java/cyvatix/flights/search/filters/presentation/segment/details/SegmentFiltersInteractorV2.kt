package cyvatix.flights.search.filters.presentation.segment.details

import cyvatix.common.filters.base.FilterGroup
import cyvatix.flights.search.filters.data.FiltersRepository
import io.reactivex.Observable
import cyvatix.flights.search.filters.domain.filters.openjaw.OpenJawHeadFilter

/**
 * The filters of the picked segment of an open-jaw search with the v2 search engine. They are
 * emitted at once and again each time the head filter changes; a head filter that is not an
 * open-jaw one, or has no filters for the segment, emits nothing.
 */
class SegmentFiltersInteractorV2(
    private val filtersRepository: FiltersRepository
) : SegmentFiltersContract.Interactor {

    override var segmentIndex: Int = 0

    override fun observeFilters(): Observable<FilterGroup<*, *>> =
        filtersRepository.observe()
            .startWith(Observable.fromCallable { filtersRepository.get() })
            .concatMap { headFilter ->
                val segmentFilters = (headFilter as? OpenJawHeadFilter)?.segmentFilters?.get(segmentIndex)
                if (segmentFilters != null) Observable.just<FilterGroup<*, *>>(segmentFilters) else Observable.empty()
            }
}
