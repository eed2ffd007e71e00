package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.base.Filter

/**
 * Collects what a legacy (search v1) filter needs to know about the results item by item, then
 * builds the filter. preset holds the states saved for the direction, keyed by filter tag.
 */
interface FilterCreator<T> {

    fun record(data: T)

    fun create(preset: Map<String, String> = emptyMap()): Filter<*>
}
