package cyvatix.flights.search.shared.searchparams

import java.io.Serializable

/**
 * Infants travel on an adult's lap, so they are counted in all but not in paid.
 */
data class Passengers(
    val adults: Int,
    val children: Int,
    val infants: Int
) : Serializable {

    val all: Int
        get() = adults + children + infants

    val paid: Int
        get() = adults + children
}
