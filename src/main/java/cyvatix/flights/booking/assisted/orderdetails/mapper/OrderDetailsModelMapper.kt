/*
 * Builds the order-details screen model from the booking parameters, the booked extras, the chosen
 * fare and the ticket. The itinerary is derived from the ticket's segments, contacts and
 * passengers come from the booking parameters, and prices combine the fare total with a total for
 * each kind of extra.
 */
package cyvatix.flights.booking.assisted.orderdetails.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalService
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.Insurance
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Tariff
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Ticket
import cyvatix.flights.booking.assisted.orderdetails.model.ContactsModel
import cyvatix.flights.booking.assisted.orderdetails.model.ItineraryModel
import cyvatix.flights.booking.assisted.orderdetails.model.OrderDetailsModel
import cyvatix.flights.booking.assisted.passenger.mapper.PassengerModelMapper
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import cyvatix.flights.booking.assisted.repository.model.BookingParams.Contacts
import cyvatix.flights.booking.assisted.util.totalPrice
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object OrderDetailsModelMapper {
    /**
     * Departure dates arrive as strings, and `LocalDate.parse` throws `DateTimeParseException`
     * unless they match this pattern.
     */
    private val departureDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * This is a factory function named after the type it returns; its parameter list differs from
     * the model's constructor, so the two calls do not clash.
     */
    fun OrderDetailsModel(
        bookingParams: BookingParams,
        bookedAdditionalBaggage: List<SegmentAdditionalBaggageItemModel>,
        bookedAdditionalServices: List<AdditionalService>,
        bookedInsurances: List<Insurance>,
        bookedFare: Tariff,
        ticket: Ticket,
    ): OrderDetailsModel {
        val itinerary = ItineraryModel(ticket)
        val contacts = ContactsModel(bookingParams.contacts)
        // Passengers are mapped in their booking order.
        val passengers = bookingParams.passengers.map(PassengerModelMapper::passengerModel)

        // Each kind of extra is reduced to its list of prices and totalled by
        // `getTotalIfNotEmpty`; the ticket price instead comes from the fare's `totalPrice`.
        val prices = PricesDataModel(
            totalTicketsPrice = bookedFare.totalPrice,
            insurancesPrice = bookedInsurances.map(Insurance::price).getTotalIfNotEmpty(),
            additionalServicesPrice = bookedAdditionalServices.map(AdditionalService::price).getTotalIfNotEmpty(),
            additionalBaggagePrice = bookedAdditionalBaggage.map { it.price }.getTotalIfNotEmpty(),
        )
        return OrderDetailsModel(
            itinerary = itinerary,
            contacts = contacts,
            passengers = passengers,
            prices = prices
        )
    }

    /**
     * Each segment collapses its flights into one row. For example, flights A→B and B→C become
     * A→C, with the date and departure time taken from the first flight and the arrival time from
     * the last. A segment with no flights makes `first()` throw `NoSuchElementException`.
     */
    private fun ItineraryModel(ticket: Ticket): ItineraryModel {
        return ItineraryModel(
            segments = ticket.segments.map { segment ->
                ItineraryModel.Segment(
                    date = LocalDate.parse(segment.flights.first().departureDate, departureDateFormatter),
                    departureIataCode = segment.flights.first().departure,
                    arrivalIataCode = segment.flights.last().arrival,
                    departureTime = segment.flights.first().departureTime,
                    arrivalTime = segment.flights.last().arrivalTime,
                )
            }
        )
    }

    /**
     * Only the email and the phone number are carried over.
     */
    private fun ContactsModel(contacts: Contacts): ContactsModel {
        return ContactsModel(
            email = contacts.email,
            phoneNumber = contacts.phoneNumber,
        )
    }
}
