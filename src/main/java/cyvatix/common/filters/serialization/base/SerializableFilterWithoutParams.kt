/*
 * Stores the on/off state as "true" or "false"; restoring accepts only those exact strings and
 * otherwise leaves the state unchanged.
 */
package cyvatix.common.filters.serialization.base

import cyvatix.common.filters.base.FilterWithoutParams

abstract class SerializableFilterWithoutParams<T> : FilterWithoutParams<T>(), SerializableFilter {

    override fun serializeState(): String = params.toString()

    override fun restoreState(serializedState: String) {
        serializedState.toBooleanStrictOrNull()?.let { params = it }
    }
}
