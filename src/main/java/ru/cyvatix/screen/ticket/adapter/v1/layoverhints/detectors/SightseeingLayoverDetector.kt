/*
 * Decides whether a layover suits sightseeing using the whole ticket rather than the flights
 * passed in. It resolves the country of the ticket's first departure and hands that code, with
 * every layover on the ticket, to the checker.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors

import cyvatix.flights.search.layovers.Layover
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHintDetector
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider

internal class SightseeingLayoverDetector(
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val ticketDataProvider: TicketDataProvider
) : LayoverHintDetector {

    override fun detect(previousFlight: Flight, layover: Layover, nextFlight: Flight): LayoverHint? {
        // The ticket is read on each call, so results follow whatever ticket the provider holds at
        // that moment.
        val ticket = ticketDataProvider.ticket
        // A missing first flight or country code falls back to empty strings rather than failing
        // here.
        val departureCountryCode = blockingPlacesRepository.getPlaceForIataSync(
            ticket.allFlights.firstOrNull()?.departure ?: ""
        ).countryCode.orEmpty()

        return LayoverHint.SightseeingLayoverHint.takeIf {
            sightseeingLayoverChecker.isSightseeing(
                layover = layover,
                allLayovers = ticket.allLayovers,
                departureCountryCode = departureCountryCode
            )
        }
    }
}
