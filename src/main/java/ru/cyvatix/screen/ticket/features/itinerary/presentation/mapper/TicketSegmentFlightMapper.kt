/*
 * Converts one flight step into the flight row shown on the ticket screen. Times and dates are
 * split out of the departure and arrival date-times and formatted with ISO formatters, and
 * durations become whole minutes. The card position comes from the flight's index and the
 * segment's flight count. The highlight flags are passed through from the caller, and the
 * flight-info flag also depends on the build type held in appBuildInfo.
 */
package ru.cyvatix.screen.ticket.features.itinerary.presentation.mapper

import cyvatix.flights.search.common.ui.getCarrierBadgeColorRes
import cyvatix.flights.search.common.ui.getCarrierBadgeTextRes
import cyvatix.flights.search.engine.model.VehicleType
import com.ixdelia.utils.BuildInfo
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentFlightItem
import ru.cyvatix.utils.AppBuildInfo

internal class TicketSegmentFlightMapper(
    private val appBuildInfo: AppBuildInfo
) {

    /**
     * isHighlightDeparture and isHighlightArrival are stored unchanged as departureHighlight and
     * arrivalHighlight.
     */
    fun mapSegmentFlight(
        flight: ItinerarySegment.SegmentStep.Flight,
        segmentIndex: Int,
        flightIndex: Int,
        flightsCount: Int,
        isHighlightDeparture: Boolean,
        isHighlightArrival: Boolean
    ): TicketSegmentFlightItem {
        // Built once and reused, so the flight-info check reads the same number that the item
        // carries.
        val flightMeta = FlightMeta(
            number = flight.number,
            abbreviatedAirline = flight.carrier.iata,
            vehicleType = flight.vehicleType,
        )

        // Duration.toMinutes truncates, so 95 minutes 40 seconds is shown as 95.
        return TicketSegmentFlightItem(
            flightMeta = flightMeta,
            airlineName = flight.carrier.name,
            airlineCode = flight.carrier.iata,
            airlineColor = flight.carrier.color,
            flightDuration = flight.duration.toMinutes().toInt(),
            departureTime = flight.departureDateTime.toLocalTime().format(DateTimeFormatter.ISO_TIME),
            departureDate = flight.departureDateTime.toLocalDate().format(DateTimeFormatter.ISO_DATE),
            departureCityName = flight.origin.cityName,
            departureAirportName = flight.origin.name,
            departureIata = flight.origin.iata,
            arrivalTime = flight.arrivalDateTime.toLocalTime().format(DateTimeFormatter.ISO_TIME),
            arrivalDate = flight.arrivalDateTime.toLocalDate().format(DateTimeFormatter.ISO_DATE),
            arrivalCityName = flight.destination.cityName,
            arrivalAirportName = flight.destination.name,
            arrivalIata = flight.destination.iata,
            cardPositionType = getCardPositionType(flightIndex, flightsCount),
            segmentIndex = segmentIndex,
            flightIndex = flightIndex,
            isFlightInfoAvailable = isFlightInfoAvailable(
                flightNumber = flightMeta.number,
                vehicleType = flight.vehicleType
            ),
            technicalStops = flight.technicalStops,
            vehicleBadge = createBadge(flight.vehicleType),
            departureHighlight = isHighlightDeparture,
            arrivalHighlight = isHighlightArrival
        )
    }

    private fun isFlightInfoAvailable(
        flightNumber: String,
        vehicleType: VehicleType
    ): Boolean {
        // True only for a non-SDK build, a plane and a flight number that is not blank; any other
        // vehicle type or a blank number turns it off.
        return appBuildInfo.appType != BuildInfo.AppType.SDK &&
            vehicleType == VehicleType.PLANE &&
            flightNumber.isNotBlank()
    }

    private fun getCardPositionType(
        flightIndex: Int,
        flightsCount: Int
    ): TicketSegmentFlightItem.CardPositionType = when {
        // SINGLE is tested first so that a lone flight at index 0 does not become HEADER; with
        // three flights, indices 0, 1 and 2 give HEADER, MIDDLE and FOOTER.
        flightsCount == 1 -> TicketSegmentFlightItem.CardPositionType.SINGLE
        flightIndex == 0 -> TicketSegmentFlightItem.CardPositionType.HEADER
        flightIndex == flightsCount - 1 -> TicketSegmentFlightItem.CardPositionType.FOOTER
        else -> TicketSegmentFlightItem.CardPositionType.MIDDLE
    }

    private fun createBadge(
        vehicleType: VehicleType
    ): TicketSegmentFlightItem.VehicleBadge? {
        val carrierBadgeColorRes = vehicleType.getCarrierBadgeColorRes()
        val carrierBadgeTextRes = vehicleType.getCarrierBadgeTextRes()

        // A badge is made only when the vehicle type has both a color and a text resource; if
        // either is missing, no badge is shown.
        return if (carrierBadgeColorRes != null && carrierBadgeTextRes != null) {
            TicketSegmentFlightItem.VehicleBadge(
                colorRes = carrierBadgeColorRes,
                textRes = carrierBadgeTextRes
            )
        } else {
            null
        }
    }
}
