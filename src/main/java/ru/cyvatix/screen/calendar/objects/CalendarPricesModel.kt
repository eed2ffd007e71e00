package ru.cyvatix.screen.calendar.objects

import java.util.Date

/**
 * The minimum prices shown on the calendar picker, month by month: each month's average price and
 * its days split into below, equal to and above that average (CalendarPickerInteractor fills it).
 * [month] is a Calendar.MONTH value (0-based).
 */
class CalendarPricesModel {

    private val averagePrices = mutableMapOf<Pair<Int, Int>, Int>()
    private val datesBelow = mutableMapOf<Pair<Int, Int>, List<Date>>()
    private val datesAbove = mutableMapOf<Pair<Int, Int>, List<Date>>()
    private val datesEqual = mutableMapOf<Pair<Int, Int>, List<Date>>()

    fun setAveragePrice(month: Int, year: Int, price: Int) {
        averagePrices[year to month] = price
    }

    fun setDatesBelowAveragePrice(month: Int, year: Int, dates: List<Date>) {
        datesBelow[year to month] = dates.toList()
    }

    fun setDatesAboveAveragePrice(month: Int, year: Int, dates: List<Date>) {
        datesAbove[year to month] = dates.toList()
    }

    fun setDatesEqualsAveragePrice(month: Int, year: Int, dates: List<Date>) {
        datesEqual[year to month] = dates.toList()
    }

    /** The month's average price; null while the month is not loaded. */
    fun getAveragePrice(month: Int, year: Int): Int? = averagePrices[year to month]

    fun getDatesBelowAveragePrice(month: Int, year: Int): List<Date> = datesBelow[year to month].orEmpty()

    fun getDatesAboveAveragePrice(month: Int, year: Int): List<Date> = datesAbove[year to month].orEmpty()

    fun getDatesEqualsAveragePrice(month: Int, year: Int): List<Date> = datesEqual[year to month].orEmpty()
}
