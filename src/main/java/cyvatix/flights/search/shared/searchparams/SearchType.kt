/*
 * Lists the three search kinds: one-way, round trip and complex.
 */
package cyvatix.flights.search.shared.searchparams

import java.io.Serializable

enum class SearchType : Serializable {
    ONE_WAY, ROUND_TRIP, COMPLEX
}
