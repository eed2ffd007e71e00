/*
 * Builds the ticket part of the assisted-booking start parameters from the loaded ticket, its buy
 * info and the search parameters. Airports come from the search segments, except that a city
 * endpoint is replaced by the concrete airport IATA code of the matching itinerary flight. Dates
 * come from the first and last search segments, passenger counts from the search, and the price
 * from the buy info.
 */
package ru.cyvatix.screen.ticket.features.purchase

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.PassengersCount
import cyvatix.flights.booking.model.BuyInfo
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.flights.search.shared.searchparams.SearchType
import cyvatix.shared.places.LocationType
import ru.cyvatix.screen.ticket.domain.model.TicketData
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment

object AssistedBookingInitParamsMapper {

    @JvmStatic
    fun ticket(
        ticket: TicketData,
        buyInfo: BuyInfo,
        searchParams: SearchParams
    ): AssistedBookingInitParams.Ticket {
        val originAirport = originAirport(searchParams, ticket.itinerary)
        val destinationAirport = destinationAirport(searchParams, ticket.itinerary)
        val departureDate = searchParams.segments.first().date.toString()
        // With one search segment the return date is null; with two or more it is the last
        // segment's date, so a two-segment search gives the second segment's date.
        val returnDate = searchParams.segments.takeIf { it.size > 1 }?.last()?.date?.toString()

        val passengers = with(searchParams.passengers) {
            PassengersCount(adults = adults, children = children, infants = infants)
        }

        val price = with(buyInfo) {
            AssistedBookingInitParams.Price(amount = price, currency = currency)
        }

        return AssistedBookingInitParams.Ticket(
            departureIata = originAirport,
            arrivalIata = destinationAirport,
            departureDate = departureDate,
            returnDate = returnDate,
            passengersCount = passengers,
            totalPrice = price
        )
    }

    private fun originAirport(searchParams: SearchParams, itinerary: List<ItinerarySegment>): String {
        val segment = searchParams.segments.first()
        // For a city origin, take the actual airport of the first flight
        val originAirport = segment.originType.takeIf { it == LocationType.CITY }
            ?.let {
                // Throws ClassCastException if the first step of the first itinerary segment is
                // not a flight step; an empty itinerary or an empty step list throws
                // NoSuchElementException.
                itinerary.first().steps.first()
                    .let { it as ItinerarySegment.SegmentStep.Flight }
                    .origin.iata
            }
            ?: segment.origin.origin

        return originAirport
    }

    private fun destinationAirport(searchParams: SearchParams, itinerary: List<ItinerarySegment>): String {
        // Complex searches take the last search segment and the last itinerary segment. Every
        // other search type uses the first segment for both, so the destination is where the first
        // leg arrives.
        val segment = searchParams.segments.takeIf { searchParams.searchType == SearchType.COMPLEX }?.last()
            ?: searchParams.segments.first()
        // For a city destination, take the actual airport of the last flight of the relevant segment
        val destinationAirport = segment.destinationType.takeIf { it == LocationType.CITY }
            ?.let {
                (itinerary.takeIf { searchParams.searchType == SearchType.COMPLEX }?.last()
                    ?: itinerary.first())
                    .steps.last()
                    .let { it as ItinerarySegment.SegmentStep.Flight }
                    .destination.iata
            }
            ?: segment.destination.origin

        return destinationAirport
    }
}
