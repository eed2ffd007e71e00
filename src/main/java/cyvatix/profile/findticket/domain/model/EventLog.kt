package cyvatix.profile.findticket.domain.model

import org.threeten.bp.LocalDateTime

/**
 * An event stored in the log of a find-ticket session.
 */
data class EventLog(
    val sessionId: String,
    val tag: EventTag,
    val description: EventDescription,
    val createdAt: LocalDateTime,
)
