/*
 * Ticket payload whose snake_case wire keys map onto camelCase properties.
 */
package cyvatix.profile.findticket.data.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class TicketData(
  @SerialName("api_token") val apiToken: String,
  @SerialName("channel_id") val channelId: String,
  @SerialName("client_id") val clientId: String,
  @SerialName("client_email") val clientEmail: String,
  val subject: String,
  val message: String,
)
