package cyvatix.profile.findticket.domain.model

/**
 * An event to add to the current find-ticket session's log.
 */
data class LoggingEvent(
    val tag: EventTag,
    val description: EventDescription,
)
