package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.Filter

/**
 * Collects what a filter needs to know about the result (ranges, codes) item by item, then builds
 * the filter. presets hold the states saved for the direction, keyed by filter tag.
 */
interface FilterCreator<T> {

    fun record(data: T)

    fun create(presets: Map<String, String> = emptyMap()): Filter<*>
}
