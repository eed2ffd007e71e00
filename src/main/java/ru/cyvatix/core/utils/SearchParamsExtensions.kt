/*
 * Derives route endpoints, dates, passenger count and search kind from SearchParams; each getter
 * that reads segments calls first() or last(), so an empty segment list throws
 * NoSuchElementException.
 */
package ru.cyvatix.core.utils

import ru.cyvatix.core.search.params.SearchParams

val SearchParams.originIata: String
    get() = segments.first().origin.orEmpty()

val SearchParams.destinationIata: String
    get() {
        val firstSegment = segments.first()
        val lastSegment = segments.last()
        // An open-jaw search ends at its last segment's destination; any other type uses the first
        // segment's destination, which is the far end of a round trip.
        return if (isComplexSearch) lastSegment.destination.orEmpty() else firstSegment.destination.orEmpty()
    }

val SearchParams.passengersCount: Int
    get() = passengers.passengersCount

val SearchParams.departDate: String
    get() = segments.first().date

val SearchParams.returnDate: String?
    get() = segments.last().date.takeIf { segments.size > 1 }

val SearchParams.isEconomyClass: Boolean
    get() = tripClass == "Y"

val SearchParams.isTwoWayFlight: Boolean
    get() = segments.size == 2 && type == SearchParams.TYPE_SIMPLE_SEARCH

val SearchParams.isComplexSearch: Boolean
    get() = type == SearchParams.TYPE_OPEN_JAW_SEARCH
