/*
 * Holds a check-in and check-out pair with its night count, replacing the requested dates with
 * DateUtils.today() and DateUtils.tomorrow() when they fail validation. The three-argument
 * constructor checks the requested range, using isConditionToShowPreviousDayPassed and
 * isTimeoutToShowPreviousDatePassed with the caller's lastUpdateTimestamp. Both constructors
 * derive nightsCount from the stored dates. Equality and hashing cover all three fields.
 */
package com.calbelor.sdk.model.params

import com.ixdelia.utils.kotlin.DateUtils
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate

class CalendarData {

    val checkIn: LocalDate
    val checkOut: LocalDate
    val nightsCount: Int

    constructor() {
        checkIn = DateUtils.today()
        checkOut = DateUtils.tomorrow()
        nightsCount = DateUtils.daysBetween(checkIn, checkOut)
    }

    constructor(
        checkIn: LocalDate,
        checkOut: LocalDate,
        lastUpdateTimestamp: Long = System.currentTimeMillis()
    ) {
        val todayCal = DateUtils.today()
        val actualTodayCal = DateUtils.actualToday()
        val days = DateUtils.daysBetween(checkIn, checkOut)
        // Falls back to today and tomorrow when check-in is before actualToday, the range exceeds
        // 31 days, the previous-day condition holds, or the range is zero days; for example, a
        // 32-day range or equal dates are both replaced.
        if (checkIn.isBefore(actualTodayCal) ||
            days > 31 ||
            isConditionToShowPreviousDayPassed(
                checkIn,
                todayCal,
                actualTodayCal,
                lastUpdateTimestamp
            ) ||
            days == 0
        ) {
            this.checkIn = DateUtils.today()
            this.checkOut = DateUtils.tomorrow()
        } else {
            this.checkIn = checkIn
            this.checkOut = checkOut
        }
        // Recomputed from the stored fields rather than reusing days, so it matches the fallback
        // dates when they are taken.
        this.nightsCount = DateUtils.daysBetween(this.checkIn, this.checkOut)
    }

    /**
     *  Предыдущая дата заезда сохраняется после смены дня только пока не истёк
     *  TIMEOUT_FOR_SHOWING_PREVIOUS_DATE_IN_MLS с момента последнего обновления.
     */
    fun isConditionToShowPreviousDayPassed(
        checkInCal: LocalDate,
        today: LocalDate,
        actualToday: LocalDate,
        lastUpdateTimestamp: Long
    ): Boolean {
        // All three must hold: check-in equals actualToday, actualToday is earlier than today, and
        // the timeout since the last update has elapsed.
        return checkInCal == actualToday &&
                actualToday.isBefore(today) &&
                isTimeoutToShowPreviousDatePassed(lastUpdateTimestamp)
    }

    fun isTimeoutToShowPreviousDatePassed(lastUpdateTimestamp: Long): Boolean {
        // The comparison is strict, so exactly three hours after lastUpdateTimestamp still returns
        // false, and a future timestamp gives a negative difference and false.
        return (System.currentTimeMillis() - lastUpdateTimestamp) >
                TIMEOUT_FOR_SHOWING_PREVIOUS_DATE_IN_MLS
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarData) return false

        if (checkIn != other.checkIn) return false
        if (checkOut != other.checkOut) return false
        return nightsCount == other.nightsCount
    }

    override fun hashCode(): Int {
        var result = checkIn.hashCode()
        result = 31 * result + checkOut.hashCode()
        result = 31 * result + nightsCount
        return result
    }

    companion object {
        @JvmField
        val TIMEOUT_FOR_SHOWING_PREVIOUS_DATE_IN_MLS = TimeUnit.HOURS.toMillis(3)
    }
}
