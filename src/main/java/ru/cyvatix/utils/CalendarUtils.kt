package ru.cyvatix.utils

object CalendarUtils {

    private const val MONTHS_IN_YEAR = 12

    /**
     * One number per calendar month, growing with time: [month] is a `Calendar.MONTH` value
     * (0-11), so January 2024 gives 24288 and February 2024 gives 24289.
     */
    @JvmStatic
    fun getMonthUniqueIndex(month: Int, year: Int): Int = year * MONTHS_IN_YEAR + month
}
