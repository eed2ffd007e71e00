/*
 * Serializable value describing a price change tied to one booking step, with the tariff payment
 * info and the resulting total. Equality and hashing cover all four fields, so two models with
 * equal content count as equal.
 */
package cyvatix.flights.booking.assisted.pricechange.model

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.Price
import kotlinx.serialization.Serializable

@Serializable
class TicketPriceChangeModel(
    val tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo,
    val bookingStep: BookingStep,
    val priceChange: Price,
    val totalPrice: Price
) {
    enum class BookingStep {
        INIT, BOOK, ADD_SSR, PAY
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketPriceChangeModel) return false

        if (tariffPaymentInfo != other.tariffPaymentInfo) return false
        if (bookingStep != other.bookingStep) return false
        if (priceChange != other.priceChange) return false
        if (totalPrice != other.totalPrice) return false

        return true
    }

    /**
     * Combines the field hashes in the same order that equals compares them, multiplying by 31 at
     * each step, so models that are equal always hash equally.
     */
    override fun hashCode(): Int {
        var result = tariffPaymentInfo.hashCode()
        result = 31 * result + bookingStep.hashCode()
        result = 31 * result + priceChange.hashCode()
        result = 31 * result + totalPrice.hashCode()
        return result
    }

    override fun toString(): String =
        "TicketPriceChangeModel(" +
            "tariffPaymentInfo=$tariffPaymentInfo, " +
            "bookingStep=$bookingStep, " +
            "priceChange=$priceChange, " +
            "totalPrice=$totalPrice)"
}
