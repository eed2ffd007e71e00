package cyvatix.flights.booking.assisted.pricechange

import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel

/**
 * The user accepted the new price shown by the alert.
 */
data class TicketPriceChangeConfirmation(val priceChangeInfo: TicketPriceChangeModel)

/**
 * Carries the alert's answer back to the screen that opened it (booking or payment), which
 * subscribes while its view is attached. A confirmation sent while nobody listens is lost, as the
 * alert is modal over the listening screen.
 */
val ticketPriceChangeConfirmationResult: PublishRelay<TicketPriceChangeConfirmation> = PublishRelay.create()
