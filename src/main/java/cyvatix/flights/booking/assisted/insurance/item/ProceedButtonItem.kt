package cyvatix.flights.booking.assisted.insurance.item

/**
 * The insurance list's button to the next booking step: the same row as the services list's.
 */
typealias ProceedButtonItem = cyvatix.flights.booking.assisted.services.item.ProceedButtonItem
