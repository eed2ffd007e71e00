package ru.cyvatix.repositories.pricecalendar.mapper

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.api.minprices.`object`.PriceCalendarItem
import ru.cyvatix.repositories.pricecalendar.model.PriceChartData
import kotlin.math.ceil

/**
 * Splits calendar prices into chart legs. One-way prices are the departure prices. A round trip's
 * price is split in two: the departure leg is half the cheapest round trip from that day, the
 * return leg is the rest of each round trip's price, so the two legs always add up to it.
 */
class PriceChartDataMapper {

    fun map(items: List<PriceCalendarItem>, isRoundtrip: Boolean): PriceChartData {
        val startDate = items.minOfOrNull { it.departDate } ?: LocalDate.now().format(DateTimeFormatter.ISO_DATE)
        if (!isRoundtrip) {
            val depart = items.groupBy { it.departDate }
                .mapValues { (_, sameDay) -> sameDay.minOf { ceil(it.value).toLong() } }
            return PriceChartData(startDate, depart, emptyMap())
        }
        val byDeparture = items.filter { it.returnDate != null }.groupBy { it.departDate }
        val depart = byDeparture.mapValues { (_, trips) -> ceil(trips.minOf { it.value } / 2).toLong() }
        val returns = byDeparture.mapValues { (departDate, trips) ->
            val departLeg = depart.getValue(departDate)
            trips.groupBy { it.returnDate!! }
                .mapValues { (_, sameReturn) -> ceil(sameReturn.minOf { it.value }).toLong() - departLeg }
        }
        return PriceChartData(startDate, depart, returns)
    }
}
