package cyvatix.shared.places

/**
 * Whether an IATA code names a city (all its airports) or a single airport.
 */
enum class LocationType {
    CITY,
    AIRPORT
}
