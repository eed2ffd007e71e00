package cyvatix.profile.findticket.domain.repository

import cyvatix.profile.findticket.domain.model.EventLog
import io.reactivex.Completable

/**
 * The event log with writing: the session events are stored under and adding events to it.
 */
interface SessionEventLogsRepository : EventLogsRepository {

    /**
     * The session later events are logged under.
     */
    fun getCurrentSessionId(): String

    fun addEventLogs(eventLogs: List<EventLog>): Completable
}
