package ru.cyvatix.core.search.params

/**
 * Passenger counts of a legacy search. Infants travel on an adult's lap, so only adults and
 * children pay for a seat.
 */
data class Passengers(
    val adults: Int,
    val children: Int,
    val infants: Int
) {

    val paidPassengersCount: Int
        get() = adults + children

    val passengersCount: Int
        get() = adults + children + infants
}
