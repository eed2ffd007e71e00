package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup

/**
 * The root of a search's filter tree (one per simple or open-jaw search). It filters the whole
 * list of results at once and finds its filters by type for the filter screens.
 */
abstract class HeadFilter<T> : SerializableFilterGroup<T, Filter<*>>() {

    /**
     * Filters [items]; the result keeps the items that passed, in their order.
     */
    abstract fun apply(items: List<T>): Result<T>

    /**
     * The first filter of [type] among the filters of the given [segment] and the ones shared by
     * all segments; [NO_SEGMENT] searches the shared ones only.
     */
    abstract fun <F : Filter<*>> findFilter(type: Class<F>, segment: Int = NO_SEGMENT): F?

    /**
     * The filtered [items]. A soft-filtered result keeps items that only partly fit (a score
     * between 0 and 1), so the list is ranked rather than cut.
     */
    data class Result<T>(
        val items: List<T>,
        private val softFiltered: Boolean
    ) {

        fun isSoftFiltered(): Boolean = softFiltered
    }

    companion object {
        const val NO_SEGMENT = -1
    }
}
