/*
 * Models a booking read from JSON with Gson field names: passenger counts, route segments and a
 * ticket with its offer. The ticket builds ProposalSegment objects from its raw flight segments
 * only when first asked. On the way it fills each flight's local departure and arrival timestamps
 * from that flight's date and time strings. Callers needing those timestamps should go through
 * getProposalSegments rather than reading the flights directly.
 */
package ru.cyvatix.api.bookings.entity

import cyvatix.common.date.DateUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.ProposalSegment

data class BookingApiModel(
    @SerializedName("id") val serverId: String = "",
    @SerializedName("click_id") val clickId: String = "",
    @SerializedName("trip_class") val tripClass: String,
    val adults: Int,
    val children: Int,
    val infants: Int,
    @SerializedName("booked_at") val bookedAt: String,
    val segments: List<Segment>,
    val ticket: Ticket
) {
    data class IataPoint(val code: String, val type: String)
    data class Segment(val date: String, val origin: IataPoint, val destination: IataPoint)
    /**
     * value is nullable, so a price may come without an amount.
     */
    data class Price(val value: Double?, val currency: String = "")
    data class Baggage(val baggage: String, val handbags: String)
    data class Offer(val price: Price, @SerializedName("gate_id") val gateId: String, @SerializedName("flight_baggages") val baggage: List<List<Baggage>>?)

    data class TicketSegment(@SerializedName("flights") val flights: List<Flight>) {
        fun toProposalSegment(): ProposalSegment {
            // Sets the timestamps on the same Flight objects this segment holds, so they also show
            // through flights; each call recomputes them.
            flights.forEach { flight ->
                flight.localDepartureTimestamp =
                    DateUtils.getTimestampFromDateAndTime(flight.departureDate, flight.departureTime)
                flight.localArrivalTimestamp =
                    DateUtils.getTimestampFromDateAndTime(flight.arrivalDate, flight.arrivalTime)

            }
            return ProposalSegment().apply {
                flights = this@TicketSegment.flights
            }
        }
    }

    data class Ticket(
        @SerializedName("validating_carrier") val validatingCarrier: String?,
        val charter: Boolean,
        @SerializedName("segments") val flightSegments: List<TicketSegment>,
        @SerializedName("terms") val offer: Offer
    ) {
        // Built on first access; stays null after Gson deserialization until then
        @Expose
        private var proposalSegments: List<ProposalSegment>? = null

        /**
         * Maps the segments on the first call only; later calls return the cached list without
         * touching the flights again.
         */
        fun getProposalSegments(): List<ProposalSegment> {
            if (proposalSegments == null) {
                proposalSegments = flightSegments.map(TicketSegment::toProposalSegment)
            }
            return proposalSegments as List<ProposalSegment>
        }
    }
}
