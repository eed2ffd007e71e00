package cyvatix.profile.findticket.domain.repository

import cyvatix.profile.findticket.domain.model.EventLog
import cyvatix.profile.findticket.domain.model.EventTag
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Events of the find-ticket wizard, logged per session so support gets the user's path.
 */
interface EventLogsRepository {

    /**
     * Later events are logged under this session until another one is set.
     */
    fun setCurrentSessionId(sessionId: String)

    /**
     * The session later events are logged under.
     */
    fun getCurrentSessionId(): String

    fun addEventLogs(eventLogs: List<EventLog>): Completable

    /**
     * The current session's events, oldest first.
     */
    fun getEventLogs(): Single<List<EventLog>>

    /**
     * Removes the current session's events that carry the tag.
     */
    fun removeEventsWithTag(tag: EventTag): Completable
}
