package ru.cyvatix.utils

import android.content.Context
import androidx.annotation.PluralsRes
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.Passengers

/**
 * Texts composed from plurals and counts for the flights screens, mails and talkback.
 */
object StringUtils {

    private const val MINUTES_IN_HOUR = 60

    /**
     * Example: 155 minutes give "2h 35m", 120 give "2h", 45 give "45m".
     */
    @JvmStatic
    fun getDurationString(context: Context, durationMinutes: Int): String {
        val hours = durationMinutes / MINUTES_IN_HOUR
        val minutes = durationMinutes % MINUTES_IN_HOUR
        return when {
            hours == 0 -> context.getString(R.string.duration_minutes, minutes)
            minutes == 0 -> context.getString(R.string.duration_hours, hours)
            else -> context.getString(R.string.duration_hours_minutes, hours, minutes)
        }
    }

    @JvmStatic
    fun getDetailPassengersText(context: Context, passengers: Passengers): String =
        getDetailPassengersText(
            context,
            passengers.adults,
            passengers.children,
            passengers.infants,
            R.plurals.detail_passengers_adult,
            R.plurals.detail_passengers_child,
            R.plurals.detail_passengers_infant
        )

    /**
     * Joins the non-zero counts with commas, e.g. "2 adults, 1 infant"; adults always come first.
     */
    @JvmStatic
    fun getDetailPassengersText(
        context: Context,
        adults: Int,
        children: Int,
        infants: Int,
        @PluralsRes adultsPluralId: Int,
        @PluralsRes childrenPluralId: Int,
        @PluralsRes infantsPluralId: Int
    ): String =
        listOf(adults to adultsPluralId, children to childrenPluralId, infants to infantsPluralId)
            .filter { (count, _) -> count > 0 }
            .joinToString(", ") { (count, pluralId) ->
                context.resources.getQuantityString(pluralId, count, count)
            }

    /**
     * Lower-case class name for running text; an unknown code falls back to economy.
     */
    @JvmStatic
    fun getTripClassSmall(context: Context, tripClass: String?): String =
        context.getString(
            when (tripClass) {
                "C" -> R.string.trip_class_business_small
                "W" -> R.string.trip_class_comfort_small
                "F" -> R.string.trip_class_first_small
                else -> R.string.trip_class_economy_small
            }
        )

    /**
     * Example: 12 of 340 gives "12 of 340 tickets".
     */
    @JvmStatic
    fun getFiltersFoundTicketsText(context: Context, filteredTicketsCount: Int, ticketsCount: Int): String =
        context.resources.getQuantityString(
            R.plurals.filters_found_tickets,
            ticketsCount,
            filteredTicketsCount,
            ticketsCount
        )
}
