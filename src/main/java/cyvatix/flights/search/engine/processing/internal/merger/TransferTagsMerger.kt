/*
 * Appends to a transfer tag list each source tag it does not yet contain, keeping the existing
 * order; the return value is always null.
 */
package cyvatix.flights.search.engine.processing.internal.merger

import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.engine.model.result.diff.CollectionDiff

// No diff is calculated for transfer tags
internal fun MutableList<TransferTag>.mergeWith(source: List<TransferTag>): CollectionDiff<TransferTag>? {
    source.forEach { tag ->
        if (!contains(tag)) {
            add(tag)
        }
    }
    return null
}
