/*
 * Converts badge identifier strings from the flights domain into BadgeType values and checks
 * whether a string matches any known badge type.
 */
package app.flights.mapping

import com.welvono.sdk.internal.domain.flights.BadgeType
import com.welvono.sdk.internal.domain.flights.BadgeType.*

internal fun String.parseBadgeType(): BadgeType {
    // Matching is exact and case-sensitive, so any unlisted string, such as "Cheapest", falls back
    // to NONE rather than failing.
    return when (this) {
        "departure_morning_arrival_evening" -> DEPARTURE_MORNING_ARRIVAL_EVENING
        "direct_many" -> DIRECT_MANY
        "cheapest_baggage" -> CHEAPEST_BAGGAGE
        "fastest" -> FASTEST
        "cheapest_direct_baggage" -> CHEAPEST_DIRECT_BAGGAGE
        "popular" -> POPULAR
        "arrival_evening" -> ARRIVAL_EVENING
        "cheapest_direct" -> CHEAPEST_DIRECT
        "direct_one" -> DIRECT_ONE
        "popular_also" -> POPULAR_ALSO
        "departure_morning" -> DEPARTURE_MORNING
        "recommended" -> RECOMMENDED
        "cheapest" -> CHEAPEST
        "popular_direct" -> POPULAR_DIRECT
        "cheapest_convenient" -> CHEAPEST_CONVENIENT
        "convenient" -> CONVENIENT
        "cheapest_convenient_baggage" -> CHEAPEST_CONVENIENT_BAGGAGE
        else -> NONE
    }
}

internal fun String?.isKnownBadgeType(): Boolean {
    // Compares each constant's type field with the receiver ignoring case, unlike the exact match
    // in parseBadgeType.
    return BadgeType.values().any { it.type.equals(this, ignoreCase = true) }
}
