/*
 * Init parameters with a string click_id, a URL and a string parameter map; every key is required.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitParamsDto(
    @SerialName("click_id") val clickId: String,
    val url: String,
    val params: Map<String, String>
)
