/*
 * Bundles the passenger counts with a trip class, which is kept as unchecked free text.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ExplorePassengersAndTripClass(
    val passengers: ExplorePassengers,
    val tripClass: String
)
