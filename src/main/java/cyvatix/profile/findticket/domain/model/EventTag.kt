package cyvatix.profile.findticket.domain.model

/**
 * Kind of a logged find-ticket event: a screen shown, a choice made, or the cause of a redirect
 * to support.
 */
enum class EventTag {
    SHOW_SCREEN,
    ACTION_CHOICE,
    SUPPORT_REDIRECT_CAUSE
}
