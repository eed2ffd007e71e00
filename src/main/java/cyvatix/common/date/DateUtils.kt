package cyvatix.common.date

import android.content.Context
import android.text.format.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Date helpers of the flights app. Dates travel between screens and the server as
 * [SERVER_DATE_FORMAT] strings ("yyyy-MM-dd").
 */
object DateUtils {

    const val SERVER_DATE_FORMAT = "yyyy-MM-dd"

    private const val SERVER_TIME_FORMAT = "HH:mm"

    /**
     * The last time zone to enter a new day; a date that is still current there is still bookable.
     */
    private const val DATE_SHIFT_LINE_ZONE = "GMT-12"

    private fun serverFormat(): SimpleDateFormat = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US)

    private fun serverLocalDate(date: String): LocalDate = LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE)

    private fun serverLocalDateOrNull(date: String?): LocalDate? =
        date?.takeIf { it.isNotBlank() }?.let {
            try {
                serverLocalDate(it)
            } catch (e: RuntimeException) {
                null
            }
        }

    /**
     * The date that is "today" on the date shift line, i.e. the earliest date still current anywhere.
     */
    private fun dateShiftLineToday(): LocalDate =
        ZonedDateTime.now(ZoneId.of(DATE_SHIFT_LINE_ZONE)).toLocalDate()

    /**
     * Reformats [date] from the [from] pattern to the [to] pattern in the default locale.
     * Null gives an empty string; a date that does not match [from] is returned unchanged.
     */
    @JvmStatic
    fun convertDateFromTo(date: String?, from: String, to: String): String {
        if (date == null) return ""
        return try {
            convertDateFromTo(date, SimpleDateFormat(from, Locale.getDefault()), SimpleDateFormat(to, Locale.getDefault()))
        } catch (e: ParseException) {
            date
        }
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun convertDateFromTo(date: String, from: SimpleDateFormat, to: SimpleDateFormat): String =
        to.format(from.parse(date) ?: throw ParseException(date, 0))

    /**
     * Same as [convertDateFromTo], without the dots of abbreviated month names ("12 авг." -> "12 авг").
     */
    @JvmStatic
    fun convertDateFromToWithoutDot(date: String?, from: String, to: String): String =
        convertDateFromTo(date, from, to).replace(".", "")

    @JvmStatic
    fun convertDateFromServerFormatTo(date: String?, to: String): String =
        convertDateFromTo(date, SERVER_DATE_FORMAT, to)

    @JvmStatic
    fun convertDateToString(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun dateToServerDateFormat(date: Date): String = serverFormat().format(date)

    @JvmStatic
    fun convertMillisToDate(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))

    /**
     * Parses [date] with [pattern]; null when it does not match.
     */
    @JvmStatic
    fun parseDateString(date: String?, pattern: String): Date? {
        if (date.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(pattern, Locale.US).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun convertToDate(date: String?, pattern: String): Date? = parseDateString(date, pattern)

    @JvmStatic
    fun getDateFromServerFormat(date: String?): Date? = parseDateString(date, SERVER_DATE_FORMAT)

    @JvmStatic
    fun getTimeInMillis(date: String?, pattern: String): Long = parseDateString(date, pattern)?.time ?: 0L

    @JvmStatic
    fun toLocalDate(date: String): LocalDate = serverLocalDate(date)

    @JvmStatic
    fun convertFromServerToLocalDate(date: String): LocalDate = serverLocalDate(date)

    /**
     * Local time stamp of a server date ("yyyy-MM-dd") and time ("HH:mm"); 0 when they do not parse.
     */
    @JvmStatic
    fun getTimestampFromDateAndTime(date: String?, time: String?): Long =
        parseDateString("$date $time", "$SERVER_DATE_FORMAT $SERVER_TIME_FORMAT")?.time ?: 0L

    /**
     * A moment at [hour]:[minute] UTC, to be printed with a UTC time format.
     */
    @JvmStatic
    fun getAmPmTime(hour: Int, minute: Int): Date =
        Date(TimeUnit.HOURS.toMillis(hour.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong()))

    /**
     * "HH:mm" or "h:mm a", as the device's 24-hour setting says; in UTC, so local time stamps print as stored.
     */
    @JvmStatic
    fun getDefaultTimeFormat(context: Context): SimpleDateFormat {
        val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        return SimpleDateFormat(pattern, currentLocale(context)).apply { timeZone = TimeZone.getTimeZone("Etc/UTC") }
    }

    /**
     * Date format symbols of the app's locale, with month and weekday short names without dots.
     */
    @JvmStatic
    fun getFormatSymbolsShort(context: Context): DateFormatSymbols {
        val symbols = DateFormatSymbols.getInstance(currentLocale(context))
        symbols.shortMonths = symbols.shortMonths.map { it.replace(".", "") }.toTypedArray()
        symbols.shortWeekdays = symbols.shortWeekdays.map { it.replace(".", "") }.toTypedArray()
        return symbols
    }

    private fun currentLocale(context: Context): Locale {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales.get(0)
    }

    @JvmStatic
    fun getDaysBetween(first: String?, second: String?): Int = getDaysBetween(first, second, false)

    /**
     * Days from [first] to [second] (server dates), plus one when [inclusive]; 0 when either does not parse.
     */
    @JvmStatic
    fun getDaysBetween(first: String?, second: String?, inclusive: Boolean): Int {
        val firstDate = serverLocalDateOrNull(first) ?: return 0
        val secondDate = serverLocalDateOrNull(second) ?: return 0
        val days = secondDate.toEpochDay() - firstDate.toEpochDay()
        return days.toInt() + if (inclusive) 1 else 0
    }

    /**
     * Whole days from the time stamp [from] to the time stamp [to].
     */
    @JvmStatic
    fun getDaysBetween(from: Long, to: Long): Int = TimeUnit.MILLISECONDS.toDays(to - from).toInt()

    /**
     * Days from the time stamp [from] to the server date [to], in the device time zone.
     */
    @JvmStatic
    fun getDaysBetween(from: Long, to: String?): Int {
        val toDate = serverLocalDateOrNull(to) ?: return 0
        val fromDate = org.threeten.bp.Instant.ofEpochMilli(from).atZone(ZoneId.systemDefault()).toLocalDate()
        return (toDate.toEpochDay() - fromDate.toEpochDay()).toInt()
    }

    /**
     * True when [date] is over everywhere on Earth, i.e. before today on the date shift line.
     */
    @JvmStatic
    fun isDateBeforeDateShiftLine(date: String?): Boolean {
        val localDate = serverLocalDateOrNull(date) ?: return false
        return localDate.isBefore(dateShiftLineToday())
    }

    @JvmStatic
    fun isYesterday(date: String?): Boolean =
        serverLocalDateOrNull(date) == LocalDate.now().minusDays(1)

    @JvmStatic
    fun isFirstDateBeforeSecondDateWithDayAccuracy(first: String?, second: String?): Boolean {
        val firstDate = serverLocalDateOrNull(first) ?: return false
        val secondDate = serverLocalDateOrNull(second) ?: return false
        return firstDate.isBefore(secondDate)
    }

    @JvmStatic
    fun isDateMoreThanOneYearAfterToday(date: String?): Boolean {
        val localDate = serverLocalDateOrNull(date) ?: return false
        return localDate.isAfter(LocalDate.now().plusYears(1))
    }

    /**
     * True when the day of [date] is before today (in the calendar's own time zone).
     */
    @JvmStatic
    fun datePassed(date: Calendar): Boolean {
        val today = Calendar.getInstance(date.timeZone)
        return date.get(Calendar.YEAR) < today.get(Calendar.YEAR) ||
            (date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                date.get(Calendar.DAY_OF_YEAR) < today.get(Calendar.DAY_OF_YEAR))
    }

    @JvmStatic
    fun getSearchFormTodayDate(): String = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)

    @JvmStatic
    fun getSearchFormTomorrowDate(): String = LocalDate.now().plusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * The day after [date]; the day after today when [date] does not parse.
     */
    @JvmStatic
    fun getSearchFormNextDayDate(date: String?): String =
        (serverLocalDateOrNull(date) ?: LocalDate.now()).plusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * The next [dayOfWeek] (a [Calendar] day constant, never today) plus [plusDays], as a server date.
     */
    @JvmStatic
    fun getNextWeekdaysPlusDays(dayOfWeek: Int, plusDays: Int): String {
        val calendar = Calendar.getInstance()
        do {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        } while (calendar.get(Calendar.DAY_OF_WEEK) != dayOfWeek)
        calendar.add(Calendar.DAY_OF_YEAR, plusDays)
        return dateToServerDateFormat(calendar.time)
    }

    /**
     * Now as a date in GMT-11, the zone the calendar uses to decide which days can still be picked.
     */
    @JvmStatic
    fun getCurrentDateInGMTMinus11Timezone(): Date {
        val gmtMinus11 = Calendar.getInstance(TimeZone.getTimeZone("GMT-11"))
        val local = Calendar.getInstance()
        local.clear()
        local.set(gmtMinus11.get(Calendar.YEAR), gmtMinus11.get(Calendar.MONTH), gmtMinus11.get(Calendar.DAY_OF_MONTH))
        return local.time
    }

}
