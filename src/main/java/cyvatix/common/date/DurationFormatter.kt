package cyvatix.common.date

import android.content.res.Resources
/**
 * Short durations for lists: "45m", "2h", "2h 35m" below a day; from a day on the minutes are
 * rounded to the nearest hour: "1d 3h", "2d".
 */
object DurationFormatter {

    private const val MINUTES_IN_HOUR = 60
    private const val HOURS_IN_DAY = 24
    private const val MINUTES_IN_DAY = MINUTES_IN_HOUR * HOURS_IN_DAY

    @JvmStatic
    fun getRoundedDurationString(resources: Resources, durationInMin: Int): String {
        if (durationInMin >= MINUTES_IN_DAY) {
            val roundedHours = (durationInMin + MINUTES_IN_HOUR / 2) / MINUTES_IN_HOUR
            val days = roundedHours / HOURS_IN_DAY
            val hours = roundedHours % HOURS_IN_DAY
            return if (hours == 0) {
                resources.getString(R.string.duration_days, days)
            } else {
                resources.getString(R.string.duration_days_hours, days, hours)
            }
        }
        val hours = durationInMin / MINUTES_IN_HOUR
        val minutes = durationInMin % MINUTES_IN_HOUR
        return when {
            hours == 0 -> resources.getString(R.string.duration_minutes, minutes)
            minutes == 0 -> resources.getString(R.string.duration_hours, hours)
            else -> resources.getString(R.string.duration_hours_minutes, hours, minutes)
        }
    }
}
