package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams

/**
 * One check box of a [CheckboxFilterGroup]: checked (params true) from the start and after reset.
 */
abstract class CheckboxFilter<T> : SerializableFilterWithoutParams<T>() {

    init {
        params = true
    }

    override fun reset() {
        params = true
    }
}
