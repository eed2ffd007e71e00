/*
 * Describes a ticket response body whose JSON ticket_id field is read into ticketId as a string.
 */
package cyvatix.profile.findticket.data.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UseDeskTicketResponse(
    @SerialName("ticket_id")
    val ticketId: String
)
