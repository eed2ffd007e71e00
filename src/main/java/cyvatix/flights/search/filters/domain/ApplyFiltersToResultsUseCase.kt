package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import io.reactivex.Single

/**
 * Runs the head filter over a copy of the results; the filtering happens when the Single is
 * subscribed to.
 */
class ApplyFiltersToResultsUseCase {

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(headFilter: HeadFilter<*>, results: List<*>): Single<HeadFilter.Result<*>> =
        Single.fromCallable { (headFilter as HeadFilter<Any?>).apply(results as List<Any?>) }
}
