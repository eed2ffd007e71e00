/*
 * Click reply with numeric and string click ids, a URL, a method and string parameters; no field
 * has a default, so every key must be present.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClickResponse(
    @SerialName("gate_id") val gateId: Int,
    @SerialName("click_id") val clickId: Long,
    @SerialName("str_click_id") val strClickId: String,
    val url: String,
    val method: String,
    val params: Map<String, String>
)
