/*
 * Maps the alert's actions to statistics events and navigation, all against the one
 * TicketPriceChangeModel given at construction. Opening only records an event. Confirming records
 * an event, closes the alert, then publishes a TicketPriceChangeConfirmation that carries the
 * model. Rejecting records a close event for the model's booking step and finishes the activity.
 */
package cyvatix.flights.booking.assisted.pricechange

import androidx.lifecycle.ViewModel
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel

/**
 * The alert offers two ways out: accept the new price and go on with the booking, or leave the
 * flow.
 */
class TicketPriceIncreasedViewModel(
    private val router: TicketPriceIncreasedRouter,
    private val statistics: TicketPriceIncreasedStatistics,
    private val priceChangeInfo: TicketPriceChangeModel,
) : ViewModel() {

    fun onAction(action: TicketPriceIncreasedAction) {
        when (action) {
            TicketPriceIncreaseOpened -> statistics.trackTicketPriceIncreaseOpenedEvent(priceChangeInfo)
            TicketPriceIncreaseConfirmed -> {
                statistics.trackTicketPriceIncreaseConfirmedEvent(priceChangeInfo)
                // The alert is popped before the confirmation is published.
                router.closeAlert()
                ticketPriceChangeConfirmationResult.accept(TicketPriceChangeConfirmation(priceChangeInfo))
            }
            TicketPriceIncreaseRejected -> {
                statistics.trackCloseAssistedBookingEvent(priceChangeInfo.bookingStep)
                router.finishAssistedBooking()
            }
        }
    }
}
