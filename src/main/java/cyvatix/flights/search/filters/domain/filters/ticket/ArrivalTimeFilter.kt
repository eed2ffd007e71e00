/*
 * Passes a ticket's segments when the arrival of the first segment, taken from that segment's last
 * flight and cut to the minute, falls in the chosen range. Creator records the result's segments
 * one list at a time and builds the filter with the earliest and latest arrival seen as its
 * initial range.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter
import cyvatix.flights.search.filters.domain.filters.params.DateTimeFilterParams
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Local date and time of the arrival of the first segment given; arrivals can fall on different
 * days, so the date counts too.
 */
class ArrivalTimeFilter(initialParams: DateTimeFilterParams?) :
    RangeFilter<List<TicketSegment>, LocalDateTime, DateTimeFilterParams>(initialParams) {

    override val tag: String = "ArrivalTimeFilter"

    override fun match(item: List<TicketSegment>): Double {
        // An empty list, a segment without flights or a flight without an arrival gives a full
        // pass.
        val arrival = item.firstOrNull()?.arrivalTime() ?: return 1.0
        return if (inRange(arrival)) 1.0 else 0.0
    }

    override fun createParams(start: LocalDateTime, endInclusive: LocalDateTime) = DateTimeFilterParams(start, endInclusive)

    /**
     * UTC only turns the local value into a number and back: 1970-01-02T00:00 encodes as 86400.
     */
    override fun encode(value: LocalDateTime): String = value.toEpochSecond(ZoneOffset.UTC).toString()

    override fun decode(value: String): LocalDateTime? =
        value.toLongOrNull()?.let { LocalDateTime.ofEpochSecond(it, 0, ZoneOffset.UTC) }

    class Creator {
        private var min: LocalDateTime? = null
        private var max: LocalDateTime? = null

        fun record(segments: List<TicketSegment>) {
            val arrival = segments.firstOrNull()?.arrivalTime() ?: return
            if (min == null || arrival < min) min = arrival
            if (max == null || arrival > max) max = arrival
        }

        fun create(): ArrivalTimeFilter =
            ArrivalTimeFilter(min?.let { start -> max?.let { end -> DateTimeFilterParams(start, end) } })
    }

    private companion object {
        /**
         * Zeroing seconds and nanos makes 10:35:50 equal 10:35, so ticket values and the recorded
         * bounds compare at minute precision.
         */
        fun TicketSegment.arrivalTime(): LocalDateTime? =
            flights.lastOrNull()?.arrivalDateTime?.toLocalDateTime()?.withSecond(0)?.withNano(0)
    }
}
