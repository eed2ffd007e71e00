/*
 * A single layover check that inspects a layover and the flights around it, returning a hint or
 * null.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints

import cyvatix.flights.search.layovers.Layover

import ru.cyvatix.core.search.`object`.Flight

interface LayoverHintDetector {
    fun detect(previousFlight: Flight, layover: Layover, nextFlight: Flight): LayoverHint?
}
