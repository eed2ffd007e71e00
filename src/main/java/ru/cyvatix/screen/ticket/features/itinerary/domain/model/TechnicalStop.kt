/*
 * Describes a technical stop as an airport code plus an optional city name, and compares and
 * hashes it by both fields.
 */
package ru.cyvatix.screen.ticket.features.itinerary.domain.model

class TechnicalStop(
  val airportCode: String,
  val cityName: String?,
) {

  override fun equals(other: Any?): Boolean {
    return if (this === other) true
    else other is TechnicalStop
      && airportCode == other.airportCode
      && cityName == other.cityName
  }

  override fun hashCode(): Int {
    var result = airportCode.hashCode()
    // Kotlin's hashCode on a nullable value returns 0 for null, so a stop without a city still
    // hashes.
    result = 31 * result + cityName.hashCode()
    return result
  }

  override fun toString(): String {
    return "TechnicalStop(" +
      "airportCode=$airportCode, " +
      "cityName=$cityName)"
  }
}
