/*
 * Merges ticket tags into a destination list. When asked, it also reports what changed: the tags
 * added from the source, plus RESTRICTION_UNCERTAIN_LAYOVER if that tag was dropped because
 * RESTRICTION_FORBIDDEN_LAYOVER is present.
 */
package cyvatix.flights.search.engine.processing.internal.merger

import cyvatix.flights.search.engine.model.TicketTag
import cyvatix.flights.search.engine.model.result.diff.CollectionDiff
import cyvatix.flights.search.engine.processing.internal.model.diff.MutableCollectionDiff

internal fun MutableList<TicketTag>.mergeWith(
    source: List<TicketTag>,
    calculateDiff: Boolean = false,
): CollectionDiff<TicketTag>? {
    var mergeDiff: MutableCollectionDiff<TicketTag>? = null
    source.forEach { tag ->
        if (!contains(tag)) {
            if (calculateDiff) {
                if (mergeDiff == null) {
                    mergeDiff = MutableCollectionDiff()
                }
                mergeDiff!!.add(tag)
            }
            add(tag)
        }
    }

    // Example: the destination holds [UNCERTAIN] and the source [FORBIDDEN]. FORBIDDEN is added,
    // then UNCERTAIN is removed, and the diff is [FORBIDDEN, UNCERTAIN].
    return concatDiffs(mergeDiff, removeGoodTags(calculateDiff), calculateDiff)
}

internal fun MutableList<TicketTag>.removeGoodTags(calculateDiff: Boolean): CollectionDiff<TicketTag>? {
    return when {
        // Only this one pair triggers a removal; in every other case the list is left as it is and
        // the result is null.
        contains(TicketTag.RESTRICTION_UNCERTAIN_LAYOVER) && contains(TicketTag.RESTRICTION_FORBIDDEN_LAYOVER) -> {
            remove(TicketTag.RESTRICTION_UNCERTAIN_LAYOVER)
            if (calculateDiff) MutableCollectionDiff(mutableListOf(TicketTag.RESTRICTION_UNCERTAIN_LAYOVER)) else null
        }

        else -> null
    }
}

internal fun concatDiffs(
    mergeDiff: CollectionDiff<TicketTag>?,
    goodTagRemovingDiff: CollectionDiff<TicketTag>?,
    calculateDiff: Boolean,
): CollectionDiff<TicketTag>? {
    // The result is null when diffs are off, or when both parts are null or empty.
    return if (!calculateDiff || (mergeDiff.isNullOrEmpty() && goodTagRemovingDiff.isNullOrEmpty())) {
        null
    } else {
        // Example: the destination holds [FORBIDDEN] and the source [UNCERTAIN]. UNCERTAIN is
        // added, then removed, so both parts are [UNCERTAIN]. They cancel, and an empty diff is
        // returned rather than null.
        val concatenated = concatWithoutIntersection(
            mergeDiff ?: emptyList(),
            goodTagRemovingDiff ?: emptyList()
        )
        MutableCollectionDiff(concatenated.toMutableList())
    }
}

// Elements present in both collections cancel each other out
internal fun <T> concatWithoutIntersection(first: Collection<T>, second: Collection<T>): Collection<T> {
    val intersection = first intersect second
    // filterNot drops every copy of a shared element from both sides, while order is kept: the
    // first collection comes before the second.
    return (first + second).filterNot { it in intersection }
}
