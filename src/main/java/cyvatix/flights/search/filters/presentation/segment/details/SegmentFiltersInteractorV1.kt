package cyvatix.flights.search.filters.presentation.segment.details

import cyvatix.common.filters.base.FilterGroup
import cyvatix.flights.search.filters.data.FiltersRepository
import io.reactivex.Observable
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawHeadFilter

/**
 * The filters of the picked segment of an open-jaw search with the legacy (v1) search engine: tickets are proposals. They are
 * emitted at once and again each time the head filter changes; a head filter that is not an
 * open-jaw one, or has no filters for the segment, emits nothing.
 */
class SegmentFiltersInteractorV1(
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
