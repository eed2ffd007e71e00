package cyvatix.flights.booking.assisted.pricechange

/**
 * What the user does on the price increase alert.
 */
sealed class TicketPriceIncreasedAction

object TicketPriceIncreaseOpened : TicketPriceIncreasedAction()

object TicketPriceIncreaseConfirmed : TicketPriceIncreasedAction()

object TicketPriceIncreaseRejected : TicketPriceIncreasedAction()
