/*
 * Sealed, serializable description of where a trip starts; its one variant is a city with an
 * optional airport code.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class TripOrigin {
  @Serializable
  data class City(
    val cityCode: String,
    val airportIata: String? = null,
  ) : TripOrigin()
}
