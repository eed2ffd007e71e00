/*
 * Holds one itinerary segment as display-ready strings for the ticket list. Duration is a plain
 * Int. City and airport names may be null, while codes, dates and times are non-null.
 */
package ru.cyvatix.screen.sapsanticket.model

data class SapsanItineraryItem(
    val flightNumber: String,
    val duration: Int,
    val flightTitle: String,
    val airlineCode: String,
    val departureDate: String,
    val departureTime: String,
    val departureCity: String?,
    val departureAirport: String?,
    val departureIata: String,
    val arrivalDate: String,
    val arrivalTime: String,
    val arrivalCity: String?,
    val arrivalAirport: String?,
    val arrivalIata: String,
) : SapsanItem
