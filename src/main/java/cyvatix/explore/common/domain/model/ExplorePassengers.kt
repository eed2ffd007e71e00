/*
 * Holds the adult, child and infant passenger counts, with no range checks.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ExplorePassengers(
    val adults: Int,
    val children: Int,
    val infants: Int,
)
