/*
 * Holds a trip length range in days; nothing checks that fromDays is at most toDays.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TripDuration(
    val fromDays: Int,
    val toDays: Int,
)
