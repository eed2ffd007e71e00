/*
 * Reports analytics for the price-increase screen through AssistedBookingStatistics. The shown and
 * confirmed events carry the total, the increase, the total's currency and the booking step. The
 * exit event carries a fixed price-changed source and the step. Every method converts the model's
 * own step enum to the statistics step type through the mapping function at the end.
 */
package cyvatix.flights.booking.assisted.pricechange

import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.AssistedExitSuccessEvent
import cyvatix.flights.booking.assisted.statistics.event.PriceChangeConfirmedEvent
import cyvatix.flights.booking.assisted.statistics.event.PriceChangeShownEvent
import cyvatix.flights.booking.assisted.statistics.param.AssistedExitSource
import cyvatix.flights.booking.assisted.statistics.param.BookingStep

class TicketPriceIncreasedStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics,
) {

    /**
     * The currency code comes only from totalPrice, so the increase amount is reported in that
     * same currency.
     */
    fun trackTicketPriceIncreaseOpenedEvent(priceChangeInfo: TicketPriceChangeModel) {
        assistedBookingStatistics.trackEvent(
            PriceChangeShownEvent(
                orderAmount = priceChangeInfo.totalPrice.value,
                priceChangeAmount = priceChangeInfo.priceChange.value,
                currencyCode = priceChangeInfo.totalPrice.currencyCode,
                bookingStep = BookingStep(priceChangeInfo.bookingStep),
            )
        )
    }

    /**
     * Uses exactly the same field mapping as the shown event; only the event type differs.
     */
    fun trackTicketPriceIncreaseConfirmedEvent(priceChangeInfo: TicketPriceChangeModel) {
        assistedBookingStatistics.trackEvent(
            PriceChangeConfirmedEvent(
                orderAmount = priceChangeInfo.totalPrice.value,
                priceChangeAmount = priceChangeInfo.priceChange.value,
                currencyCode = priceChangeInfo.totalPrice.currencyCode,
                bookingStep = BookingStep(priceChangeInfo.bookingStep),
            )
        )
    }

    /**
     * Needs only the step, not the whole model. The source stays PAYMENT_PRICE_CHANGED whatever
     * the step is.
     */
    fun trackCloseAssistedBookingEvent(bookingStep: TicketPriceChangeModel.BookingStep) {
        assistedBookingStatistics.trackEvent(
            AssistedExitSuccessEvent(
                source = AssistedExitSource.PAYMENT_PRICE_CHANGED,
                step = BookingStep(bookingStep),
            )
        )
    }

    /**
     * Maps each of the four model steps to the statistics step of the same name, for example PAY
     * to BookingStep.PAY. The when has no else, so a new model step will not compile until it is
     * mapped here.
     */
    fun BookingStep(bookingStep: TicketPriceChangeModel.BookingStep): BookingStep {
        return when (bookingStep) {
            TicketPriceChangeModel.BookingStep.INIT -> BookingStep.INIT
            TicketPriceChangeModel.BookingStep.BOOK -> BookingStep.BOOK
            TicketPriceChangeModel.BookingStep.ADD_SSR -> BookingStep.ADD_SSR
            TicketPriceChangeModel.BookingStep.PAY -> BookingStep.PAY
        }
    }
}
