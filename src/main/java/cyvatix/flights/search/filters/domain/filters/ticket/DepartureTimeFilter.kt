/*
 * Passes a ticket's segments when the departure of the first flight of the first segment, as a
 * time of day with the date dropped and cut to the minute, falls in the chosen range. Creator
 * collects the earliest and latest such time over the result to build the initial range, or none
 * when nothing was recorded.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter
import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams
import org.threeten.bp.LocalTime

/**
 * Local time of day of the departure of the first segment given.
 */
class DepartureTimeFilter(initialParams: TimeFilterParams?) :
    RangeFilter<List<TicketSegment>, LocalTime, TimeFilterParams>(initialParams) {

    override val tag: String = "DepartureTimeFilter"

    override fun match(item: List<TicketSegment>): Double {
        // With no segment, flight or departure time the ticket passes fully.
        val departure = item.firstOrNull()?.departureTime() ?: return 1.0
        return if (inRange(departure)) 1.0 else 0.0
    }

    override fun createParams(start: LocalTime, endInclusive: LocalTime) = TimeFilterParams(start, endInclusive)

    /**
     * Seconds of the day: 14:35 encodes as 52500.
     */
    override fun encode(value: LocalTime): String = value.toSecondOfDay().toString()

    /**
     * Text that is not an Int gives null; LocalTime.ofSecondOfDay accepts only 0 to 86399.
     */
    override fun decode(value: String): LocalTime? = value.toIntOrNull()?.let { LocalTime.ofSecondOfDay(it.toLong()) }

    class Creator {
        private var min: LocalTime? = null
        private var max: LocalTime? = null

        fun record(segments: List<TicketSegment>) {
            val departure = segments.firstOrNull()?.departureTime() ?: return
            if (min == null || departure < min) min = departure
            if (max == null || departure > max) max = departure
        }

        fun create(): DepartureTimeFilter =
            DepartureTimeFilter(min?.let { start -> max?.let { end -> TimeFilterParams(start, end) } })
    }

    private companion object {
        fun TicketSegment.departureTime(): LocalTime? =
            flights.firstOrNull()?.departureDateTime?.toLocalTime()?.withSecond(0)?.withNano(0)
    }
}
