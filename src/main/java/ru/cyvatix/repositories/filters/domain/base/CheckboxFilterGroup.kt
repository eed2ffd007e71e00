package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.base.FilterWithoutParams
import cyvatix.common.filters.serialization.base.SerializableFilterGroup

/**
 * A list of check boxes, all checked at first. An item passes when one of the checked boxes lets
 * it through; the group filters only while some box is unchecked.
 */
abstract class CheckboxFilterGroup<T, F : FilterWithoutParams<T>> : SerializableFilterGroup<T, F>() {

    override val isEnabled: Boolean
        get() = availableFilters().any { !it.params }

    override fun match(item: T): Double =
        availableFilters()
            .filter { it.params }
            .maxOfOrNull { it.match(item) }
            ?: 0.0

    /**
     * Checks every box, which turns the group off.
     */
    override fun reset() {
        childFilters.forEach { it.params = true }
    }

    /**
     * Boxes saved as unchecked for the direction are unchecked again.
     */
    protected fun applyPresets(presets: Map<String, String>?) {
        presets ?: return
        childFilters.forEach { child -> presets[child.tag]?.toBooleanStrictOrNull()?.let { child.params = it } }
    }

    private fun availableFilters(): List<F> = childFilters.filter { it.state == State.AVAILABLE }
}
