/*
 * Pairs each travel-restriction state of a search result's destination with the string value that
 * identifies it.
 */
package cyvatix.flights.search.travelrestrictions.model

enum class SearchResultTag(val value: String) {

    CLOSED("restrictions-destination-closed"),
    OPENED("restrictions-destination-opened"),
    DIRECT_FORBIDDEN("restrictions-destination-direct-forbidden"),
    QUARANTINE("restrictions-destination-quarantine"),
}
