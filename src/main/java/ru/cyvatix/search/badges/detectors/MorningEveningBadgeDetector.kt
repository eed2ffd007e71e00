/*
 * Picks a round-trip proposal for a morning-out, evening-back badge: detect sees each proposal,
 * remembering the cheapest direct one and the first that fits every rule, with no segment over
 * four hours, departure between 07:00 and 11:00 on the first search date and arrival between 21:00
 * and 01:00 after the last search date. candidate offers that proposal only if it costs less than
 * twice the cheapest direct price.
 */
package ru.cyvatix.search.badges.detectors

import cyvatix.common.date.DateUtils
import cyvatix.flights.search.engine.model.Badge
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.ranges.LongRange
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.cheaperThan
import ru.cyvatix.search.badges.BadgeDetector
import ru.cyvatix.search.badges.BadgeDetector.BadgeCandidate

class MorningEveningBadgeDetector(
    private val searchParams: SearchParams
) : BadgeDetector {

    /**
     * Declared before the interval fields because their initializers call getTimeByHourInDay,
     * which mutates this instance; placed after them it would still be null during construction.
     */
    private val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTM"))
    private val isThereAndBack = searchParams.type == SearchParams.TYPE_SIMPLE_SEARCH && searchParams.segments.size == 2
    private val departureInterval = countDepartureInterval()
    private val arrivalInterval = countArrivalInterval()
    val targetIsFound: Boolean get() = target != null

    private var cheapestDirect: Proposal? = null
    private var target: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (ticket.cheaperThan(cheapestDirect) && ticket.isDirect) {
            cheapestDirect = ticket
        }

        // Once target is set, later matching proposals are ignored, so the first match wins.
        if (isThereAndBack && !targetIsFound) {
            val flights = ticket.segments

            if (!flightsIsLong(flights) && departureIsSuits(ticket) && arrivalIsSuits(ticket)) {
                target = ticket
            }
        }
    }

    override fun candidate(): BadgeCandidate? {
        // Elvis binds tighter than <, so a target at 9000 against a direct at 4000 compares 9000 <
        // 8000 and returns null. With no direct proposal the bound is Long.MAX_VALUE, and with no
        // target the let yields null.
        if (target?.purePrice ?: 0 < cheapestDirect?.purePrice?.times(2) ?: Long.MAX_VALUE) {
            return target?.let { BadgeCandidate(Badge.Client.MorningEveningWay, it) }
        }

        return null
    }

    fun flightsIsLong(segments: List<ProposalSegment>): Boolean {
        if (segments.isEmpty()) return false

        for (flight in segments) {
            // Durations are compared with 240, four hours in minutes; one longer segment is enough
            // to reject the ticket.
            if (flight.duration > TimeUnit.HOURS.toMinutes(4)) {
                return true
            }
        }

        return false
    }

    fun departureIsSuits(ticket: Proposal): Boolean {
        return ticket.segments.firstOrNull()
            ?.flights?.firstOrNull()
            ?.localDepartureTimestamp?.let {
                // Timestamps come in seconds and are scaled to milliseconds to match the interval
                // bounds.
                departureInterval.contains(TimeUnit.SECONDS.toMillis(it))
            } ?: false
    }

    fun arrivalIsSuits(ticket: Proposal): Boolean {
        return ticket.segments.lastOrNull()
            ?.flights?.lastOrNull()
            ?.localArrivalTimestamp?.let {
                arrivalInterval.contains(TimeUnit.SECONDS.toMillis(it))
            } ?: false
    }

    fun countDepartureInterval(): LongRange {
        val from = DateUtils.getTimeInMillis(searchParams.segments.first().date, "yyyy-MM-dd")
        val to = getTimeByHourInDay(from, 7)
        val disTo = getTimeByHourInDay(from, 11)
        return to..disTo
    }

    // From 21:00 of the last segment's date until 01:00 of the next day
    fun countArrivalInterval(): LongRange {
        val from = DateUtils.getTimeInMillis(searchParams.segments.last().date, "yyyy-MM-dd")
        val to = getTimeByHourInDay(from, 21)
        val disTo = getTimeByHourInDay(from, 1, 1)
        return to..disTo
    }

    /**
     * Only the hour field is set, so minutes and seconds stay as parsed; dayOffset 1 with hour 1
     * gives 01:00 of the next day.
     */
    fun getTimeByHourInDay(dateTime: Long, hourOfDay: Int, dayOffset: Int = 0): Long {
        return calendar.run {
            time = Date(dateTime)
            add(Calendar.DAY_OF_YEAR, dayOffset)
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            timeInMillis
        }
    }
}
