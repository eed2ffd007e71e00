package ru.cyvatix.core.search.`object`

import cyvatix.flights.search.engine.model.VehicleType

/**
 * What a carrier logo needs of a flight: its number, the carrier's IATA code and the vehicle.
 */
data class FlightMeta(
  val number: String,
  val abbreviatedAirline: String,
  val vehicleType: VehicleType,
) {
  val carrierIata: String get() = abbreviatedAirline
}
