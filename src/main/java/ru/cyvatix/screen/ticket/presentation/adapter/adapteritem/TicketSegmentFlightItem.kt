/*
 * Holds one flight's display data as an immutable TicketItem value: carrier, departure and arrival
 * times, dates, cities, airports and IATA codes, highlight flags, technical stops and an optional
 * badge. Times and dates arrive as ready strings, so no formatting happens here.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.TechnicalStop

/**
 * As a data class, equals and hashCode cover every field, including the technicalStops list and
 * the nested badge.
 */
data class TicketSegmentFlightItem(
    val flightMeta: FlightMeta,
    val airlineName: String,
    val airlineCode: String,
    val airlineColor: String?,
    val flightDuration: Int,
    val departureTime: String,
    val departureDate: String,
    val departureCityName: String,
    val departureAirportName: String,
    val departureIata: String,
    val arrivalTime: String,
    val arrivalDate: String,
    val arrivalCityName: String,
    val arrivalAirportName: String,
    val arrivalIata: String,
    val cardPositionType: CardPositionType,
    val segmentIndex: Int,
    val flightIndex: Int,
    val departureHighlight: Boolean,
    val arrivalHighlight: Boolean,
    val isFlightInfoAvailable: Boolean,
    val technicalStops: List<TechnicalStop>,
    val vehicleBadge: VehicleBadge?
) : TicketItem {

    /**
     * Pairs a color resource ID with a string resource ID; a null vehicleBadge means no badge.
     */
    data class VehicleBadge(
        @ColorRes val colorRes: Int,
        @StringRes val textRes: Int
    )

    /**
     * Four positions for the card; being a field, it also affects equality.
     */
    enum class CardPositionType {
        SINGLE, HEADER, FOOTER, MIDDLE
    }
}
