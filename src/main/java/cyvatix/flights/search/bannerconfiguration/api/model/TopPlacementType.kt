package cyvatix.flights.search.bannerconfiguration.api.model

/**
 * What the results list shows in its top placement: an ad network banner, a brand ticket sold by
 * a gate, or nothing.
 */
enum class TopPlacementType {
    NETWORK,
    BRAND_TICKET,
    NONE
}
