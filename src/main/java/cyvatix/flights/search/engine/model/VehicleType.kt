package cyvatix.flights.search.engine.model

/**
 * Kind of transport a flight segment is made with; plane unless the data says otherwise.
 */
enum class VehicleType {
    PLANE,
    TRAIN,
    BUS,
    BOAT
}
