package cyvatix.profile.findticket.domain.repository

import cyvatix.profile.findticket.domain.model.EventTag
import io.reactivex.Completable

/**
 * Events of the find-ticket wizard, logged per session so support gets the user's path.
 */
interface EventLogsRepository {

    /**
     * Later events are logged under this session until another one is set.
     */
    fun setCurrentSessionId(sessionId: String)

    /**
     * Removes the current session's events that carry the tag.
     */
    fun removeEventsWithTag(tag: EventTag): Completable
}
