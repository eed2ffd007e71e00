/*
 * Closed set of layover hints: four stateless singletons, plus a visa hint that carries a country
 * code and an airport change hint that carries a vehicle type.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints

import cyvatix.flights.search.engine.model.VehicleType

sealed class LayoverHint {
    object NightLayoverHint : LayoverHint()
    object SightseeingLayoverHint : LayoverHint()
    object ShortLayoverHint : LayoverHint()
    data class VisaRequiredLayoverHint(val countryCode: String) : LayoverHint()
    object BaggageRechekLayoverHint : LayoverHint()
    class AirportChangingLayoverHint(val targetVehicleType: VehicleType) : LayoverHint()
}
