/*
 * Lists the cabin classes, each carrying a one-letter string code in value.
 */
package cyvatix.flights.search.shared.searchparams

import java.io.Serializable

enum class TripClass(val value: String) : Serializable {
    ECONOMY("Y"),
    BUSINESS("C"),
    PREMIUM_ECONOMY("W"),
}
