/*
 * Works like the arrival filter but by time of day alone. The Creator keeps the earliest and
 * latest departure of each item's first segment, truncated to the minute, and create turns that
 * span into initial params. A time of day is encoded as its second of the day, so 09:30 becomes
 * 34200.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams
import org.threeten.bp.LocalTime
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter

/**
 * Local time of day of the departure of the first segment given.
 */
class DepartureTimeFilter(initialParams: TimeFilterParams?) :
    RangeFilter<List<ProposalSegment>, LocalTime, TimeFilterParams>(initialParams) {

    override val tag: String = "DepartureTimeFilter"

    override fun match(item: List<ProposalSegment>): Double {
        // With no segment or no flight there is no departure time, and the item passes.
        val departure = item.firstOrNull()?.departureTime() ?: return 1.0
        return if (inRange(departure)) 1.0 else 0.0
    }

    override fun createParams(start: LocalTime, endInclusive: LocalTime) =
        initialParams?.copy(start = start, endInclusive = endInclusive) ?: TimeFilterParams(start, endInclusive)

    override fun encode(value: LocalTime): String = value.toSecondOfDay().toString()

    /**
     * A number outside 0..86399 makes ofSecondOfDay throw instead of returning null.
     */
    override fun decode(value: String): LocalTime? = value.toIntOrNull()?.let { LocalTime.ofSecondOfDay(it.toLong()) }

    class Creator : FilterCreator<List<ProposalSegment>> {
        private var min: LocalTime? = null
        private var max: LocalTime? = null

        override fun record(data: List<ProposalSegment>) {
            val departure = data.firstOrNull()?.departureTime() ?: return
            if (min == null || departure < min) min = departure
            if (max == null || departure > max) max = departure
        }

        override fun create(preset: Map<String, String>): DepartureTimeFilter =
            DepartureTimeFilter(min?.let { start -> max?.let { end -> TimeFilterParams(start, end) } })
    }

    private companion object {
        fun ProposalSegment.departureTime(): LocalTime? =
            flights.firstOrNull()?.localDepartureDateTime()?.toLocalTime()?.withSecond(0)?.withNano(0)
    }
}
