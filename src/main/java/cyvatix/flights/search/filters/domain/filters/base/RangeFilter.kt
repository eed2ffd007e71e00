package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.FilterWithParams
import cyvatix.common.filters.serialization.base.SerializableFilter

/**
 * A filter with a range as its params, from the smallest to the largest value met in the result.
 * The state is saved as the two ends of the range; a saved range is narrowed to the current bounds.
 */
abstract class RangeFilter<T, V : Comparable<V>, P : ClosedRange<V>>(initialParams: P?) :
    FilterWithParams<T, P>(initialParams), SerializableFilter {

    init {
        // A range that has nothing to choose from is of no use.
        if (initialParams == null || initialParams.start >= initialParams.endInclusive) {
            state = State.NOT_AVAILABLE
        }
    }

    protected abstract fun createParams(start: V, endInclusive: V): P

    protected abstract fun encode(value: V): String

    protected abstract fun decode(value: String): V?

    protected fun inRange(value: V): Boolean = params?.contains(value) ?: true

    override fun serializeState(): String =
        params?.let { encode(it.start) + SEPARATOR + encode(it.endInclusive) }.orEmpty()

    override fun restoreState(serializedState: String) {
        val bounds = initialParams ?: return
        val parts = serializedState.split(SEPARATOR)
        if (parts.size != 2) return
        val start = decode(parts[0]) ?: return
        val end = decode(parts[1]) ?: return
        val clampedStart = maxOf(start, bounds.start)
        val clampedEnd = minOf(end, bounds.endInclusive)
        if (clampedStart > clampedEnd) return
        params = createParams(clampedStart, clampedEnd)
    }

    private companion object {
        const val SEPARATOR = ";"
    }
}
