/*
 * Saves and restores the state of a filter tree as one flat map. collectStates walks the child
 * filters recursively and keys each serializable leaf by the tags on its way down, joined by "/".
 * restoreStates walks the tree the same way and hands each leaf the value stored under its key.
 * Nested groups only add to the prefix and never get an entry of their own.
 */
package cyvatix.common.filters.serialization.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup

/**
 * A group whose serializable descendants can be saved as one snapshot: a map from each filter's
 * path of tags ("Group/Child") to its serialized state.
 */
abstract class SerializableFilterGroup<T, F : Filter<*>> : FilterGroup<T, F>() {

    fun takeSnapshot(): Map<String, String> =
        mutableMapOf<String, String>().also { snapshot -> collectStates("", snapshot) }

    fun restoreStateFromSnapshot(snapshot: Map<String, String>) {
        // A key missing from the snapshot leaves that filter as it is, so a partial snapshot
        // restores only the filters it names.
        if (snapshot.isNotEmpty()) restoreStates("", snapshot)
    }

    private fun restoreStates(prefix: String, snapshot: Map<String, String>) {
        childFilters.forEach { child ->
            val path = prefix + child.tag
            // The group branch is matched first, so a child that is both a group and a
            // SerializableFilter is only recursed into; a child that is neither is skipped.
            // Example: leaf "Max" under group "Price" gets the key "Price/Max".
            when (child) {
                is SerializableFilterGroup<*, *> -> child.restoreStates("$path$SEPARATOR", snapshot)
                is SerializableFilter -> snapshot[path]?.let(child::restoreState)
            }
        }
    }

    private fun collectStates(prefix: String, snapshot: MutableMap<String, String>) {
        childFilters.forEach { child ->
            val path = prefix + child.tag
            when (child) {
                is SerializableFilterGroup<*, *> -> child.collectStates("$path$SEPARATOR", snapshot)
                is SerializableFilter -> snapshot[path] = child.serializeState()
            }
        }
    }

    companion object {
        private const val SEPARATOR = "/"
    }
}
