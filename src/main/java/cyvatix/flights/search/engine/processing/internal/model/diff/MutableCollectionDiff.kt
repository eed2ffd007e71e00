package cyvatix.flights.search.engine.processing.internal.model.diff

import cyvatix.flights.search.engine.model.result.diff.CollectionDiff

/**
 * A collection diff that processing fills item by item while it merges results.
 */
internal class MutableCollectionDiff<T>(
    private val items: MutableList<T> = mutableListOf()
) : CollectionDiff<T>, MutableList<T> by items {

    override fun toString(): String = items.toString()
}
