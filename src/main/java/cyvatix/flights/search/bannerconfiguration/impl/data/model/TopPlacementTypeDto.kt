/*
 * Decodes the top placement type from its lowercase JSON names; an unknown name makes decoding
 * throw.
 */
package cyvatix.flights.search.bannerconfiguration.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TopPlacementTypeDto {
    @SerialName("network") NETWORK,
    @SerialName("brand_ticket") BRAND_TICKET,
    @SerialName("none") NONE
}
