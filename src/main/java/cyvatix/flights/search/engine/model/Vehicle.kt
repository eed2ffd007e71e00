package cyvatix.flights.search.engine.model

/**
 * What a flight is made with.
 */
data class Vehicle(val type: VehicleType)
