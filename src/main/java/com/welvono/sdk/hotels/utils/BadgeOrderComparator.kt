/*
 * Sorts hotel badges by ascending order value, lowest order first.
 */
package com.welvono.sdk.hotels.utils

internal class BadgeOrderComparator : Comparator<FoundHotelBadge> {
    override fun compare(
        o1: FoundHotelBadge,
        o2: FoundHotelBadge
    ): Int {
        return compareValues(o1.order, o2.order)
    }
}
