package cyvatix.profile.flightsbookinginfo.domain.model

import org.threeten.bp.LocalDateTime

/**
 * A flights booking the user made in the app: the email given to the agency and when it was
 * made. The find-ticket wizard offers the last one when the user looks for a ticket.
 */
data class FlightsBookingInfoItem(
    val email: String,
    val createdAt: LocalDateTime,
)
