/*
 * Serializable payload of an API token, a message and an identifier that the clientId property
 * writes under the JSON key ticket_id.
 */
package cyvatix.profile.findticket.data.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CommentData(

    @SerialName(value = "api_token")
    val apiToken: String,

    @SerialName(value = "ticket_id")
    val clientId: String,

    @SerialName(value = "message")
    val message: String,
)
