/*
 * Builds the parameters that start an assisted booking from a chosen proposal, the search that
 * found it and its purchase info. `ticket` reads the proposal's first and last segments for
 * airports and dates, falls back to the search's first segment when the legs do not line up, and
 * copies passengers and price. `airport` copies an airport's names.
 */
@file:JvmName("AssistedBookingInitParamsMapper")

package ru.cyvatix.screen.agencies.presenter.mapper

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.PassengersCount
import cyvatix.flights.booking.model.BuyInfo
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

fun ticket(
    proposal: Proposal,
    searchParams: SearchParams,
    buyInfo: BuyInfo,
): AssistedBookingInitParams.Ticket {
    // Requires at least one segment with at least one flight, because first() throws on an empty
    // list.
    val firstSegmentFlights = proposal.segments.first().flights
    // Only two or more segments give a return leg, and the last one is used. A single segment
    // gives a null return date and keeps the proposal's airports.
    val secondSegmentFlights = when {
        proposal.segments.size > 1 -> proposal.segments.last().flights
        else -> null
    }
    // The outbound origin is kept only if the return leg ends there, and the outbound arrival only
    // if the return leg starts there; otherwise the search's airports are used. For example, A→B
    // with B→A keeps A and B, while A→B with B→C falls back to the search origin.
    val departureAirport = firstSegmentFlights.first().departure
        .takeIf { departureAirportCode ->
            secondSegmentFlights?.let { departureAirportCode == it.last().arrival } ?: true
        }
        ?: searchParams.segments.first().origin
    val returnDepartureAirport = firstSegmentFlights.last().arrival
        .takeIf { returnAirportCode ->
            secondSegmentFlights?.let { returnAirportCode == it.first().departure } ?: true
        }
        ?: searchParams.segments.first().destination
    val departureFlightDate = firstSegmentFlights.first().departureDate
    val depositionFlightDate = secondSegmentFlights?.first()?.departureDate
    val passengersCount = PassengersCount(
        adults = searchParams.passengers.adults,
        children = searchParams.passengers.children,
        infants = searchParams.passengers.infants,
    )
    val price = AssistedBookingInitParams.Price(
        amount = buyInfo.price,
        currency = buyInfo.currency,
    )
    return AssistedBookingInitParams.Ticket(
        departureIata = departureAirport,
        arrivalIata = returnDepartureAirport,
        departureDate = departureFlightDate,
        returnDate = depositionFlightDate,
        passengersCount = passengersCount,
        totalPrice = price,
    )
}

fun airport(airport: AirportData): AssistedBookingInitParams.Airport {
    return AssistedBookingInitParams.Airport(
        name = airport.name,
        cityName = airport.city,
        cityNamePr = airport.cases?.get("pr"),
    )
}
