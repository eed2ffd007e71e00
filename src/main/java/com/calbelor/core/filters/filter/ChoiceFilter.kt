package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilter

/**
 * One option of a multi-choice filter (an agency, a chain, a district) that the user checks or
 * unchecks. Its [match] tells whether a hotel has the option; the group decides how checked
 * options combine.
 */
abstract class ChoiceFilter : Filter<GodHotel>(), SerializableFilter {

    override var isEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    override fun reset() {
        isEnabled = false
    }

    override fun serializeState(): String = isEnabled.toString()

    override fun restoreState(serializedState: String) {
        serializedState.toBooleanStrictOrNull()?.let { isEnabled = it }
    }
}
