package ru.cyvatix.repositories.filters.domain

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.ProposalSegment

/**
 * Helpers the legacy (search v1) filters share to read proposal segments. Flight timestamps are
 * local times written as epoch seconds, so they are read back with a zero offset.
 */
internal fun Flight.localDepartureDateTime(): LocalDateTime =
    LocalDateTime.ofEpochSecond(localDepartureTimestamp, 0, ZoneOffset.UTC)

internal fun Flight.localArrivalDateTime(): LocalDateTime =
    LocalDateTime.ofEpochSecond(localArrivalTimestamp, 0, ZoneOffset.UTC)

internal val ProposalSegment.stopOversCount: Int
    get() = (flights.size - 1).coerceAtLeast(0)

/** Airports where a segment changes flights, in their order. */
internal val ProposalSegment.stopOverAirports: List<String>
    get() = flights.dropLast(1).mapNotNull { it.arrival }

internal fun List<ProposalSegment>.allFlights(): List<Flight> = flatMap { it.flights }
