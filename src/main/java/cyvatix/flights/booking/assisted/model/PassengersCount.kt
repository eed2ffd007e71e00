package cyvatix.flights.booking.assisted.model

/**
 * The passenger counts of the booking; one class with the domain model.
 */
typealias PassengersCount = cyvatix.flights.booking.assisted.domain.model.PassengersCount
