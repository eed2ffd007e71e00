/*
 * The Creator tracks the earliest and latest arrival over the recorded items, using only each
 * item's first segment and that segment's last flight, truncated to the minute. It hands that span
 * to the filter as its initial params. Values are stored as epoch seconds at a zero offset, the
 * same way flight times are read.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.flights.search.filters.domain.filters.params.DateTimeFilterParams
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter

/**
 * Local date and time of the arrival of the first segment given; arrivals can fall on different
 * days, so the date counts too.
 */
class ArrivalTimeFilter(initialParams: DateTimeFilterParams?) :
    RangeFilter<List<ProposalSegment>, LocalDateTime, DateTimeFilterParams>(initialParams) {

    override val tag: String = "ArrivalTimeFilter"

    override fun match(item: List<ProposalSegment>): Double {
        // Items with no segment or no flight have no arrival and always pass.
        val arrival = item.firstOrNull()?.arrivalTime() ?: return 1.0
        return if (inRange(arrival)) 1.0 else 0.0
    }

    override fun createParams(start: LocalDateTime, endInclusive: LocalDateTime) = DateTimeFilterParams(start, endInclusive)

    /**
     * The zero offset only flattens the local time into a number; decode uses the same offset, so
     * the round trip returns the same local date-time.
     */
    override fun encode(value: LocalDateTime): String = value.toEpochSecond(ZoneOffset.UTC).toString()

    override fun decode(value: String): LocalDateTime? =
        value.toLongOrNull()?.let { LocalDateTime.ofEpochSecond(it, 0, ZoneOffset.UTC) }

    class Creator : FilterCreator<List<ProposalSegment>> {
        private var min: LocalDateTime? = null
        private var max: LocalDateTime? = null

        override fun record(data: List<ProposalSegment>) {
            val arrival = data.firstOrNull()?.arrivalTime() ?: return
            // If nothing is recorded the bounds stay null, so create passes null params.
            if (min == null || arrival < min) min = arrival
            if (max == null || arrival > max) max = arrival
        }

        override fun create(preset: Map<String, String>): ArrivalTimeFilter =
            ArrivalTimeFilter(min?.let { start -> max?.let { end -> DateTimeFilterParams(start, end) } })
    }

    private companion object {
        fun ProposalSegment.arrivalTime(): LocalDateTime? =
            flights.lastOrNull()?.localArrivalDateTime()?.withSecond(0)?.withNano(0)
    }
}
