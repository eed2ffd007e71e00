/*
 * Builds the payment success screen's model from the order id, the ticket, the email and the
 * booking reference. The reference's id and URL are copied unchanged.
 */
package cyvatix.flights.booking.assisted.success.mapper

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.BookingReference
import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel

object PaymentSuccessModelMapper {

    /**
     * The route is that of the first segment: departure of its first flight, arrival of its last.
     */
    fun PaymentSuccessModel(
        orderId: String,
        ticket: AssistedBookingInitData.Ticket,
        email: String,
        bookingReference: BookingReference,
    ): PaymentSuccessModel {
        // first() throws NoSuchElementException if the ticket has no segments or the first segment
        // has no flights. Example: flights SVO→IST and IST→AYT give a route from SVO to AYT.
        val firstSegmentFlights = ticket.segments.first().flights
        return PaymentSuccessModel(
            orderId = orderId,
            email = email,
            bookingReferenceId = bookingReference.id,
            bookingUrl = bookingReference.bookingUrl,
            departureIata = firstSegmentFlights.first().departure,
            arrivalIata = firstSegmentFlights.last().arrival,
        )
    }
}
