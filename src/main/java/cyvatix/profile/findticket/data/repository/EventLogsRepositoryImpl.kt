package cyvatix.profile.findticket.data.repository

import cyvatix.common.database.feature.profile.findticket.FindTicketSessionEventLogDao
import cyvatix.profile.findticket.data.datasource.EventLogDescriptionDataSource
import cyvatix.profile.findticket.domain.model.EventLog
import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

/**
 * The wizard's event log, per session. The DAO declares no queries yet, so the log is kept for the
 * life of the process, shared by every instance; each event added is also written to the debug log
 * as support will read it.
 */
class EventLogsRepositoryImpl(
    @Suppress("unused") private val dao: FindTicketSessionEventLogDao,
    private val descriptionDataSource: EventLogDescriptionDataSource,
) : EventLogsRepository {

    override fun setCurrentSessionId(sessionId: String) {
        currentSessionId = sessionId
    }

    override fun getCurrentSessionId(): String = currentSessionId

    override fun addEventLogs(eventLogs: List<EventLog>): Completable = Completable.fromAction {
        synchronized(logs) { logs.addAll(eventLogs) }
        eventLogs.forEach { Timber.d("Find ticket %s: %s", it.sessionId, descriptionDataSource.getDescription(it)) }
    }

    override fun getEventLogs(): Single<List<EventLog>> = Single.fromCallable {
        val sessionId = currentSessionId
        synchronized(logs) { logs.filter { it.sessionId == sessionId } }
    }

    override fun removeEventsWithTag(tag: EventTag): Completable = Completable.fromAction {
        val sessionId = currentSessionId
        synchronized(logs) { logs.removeAll { it.sessionId == sessionId && it.tag == tag } }
    }

    private companion object {
        val logs = mutableListOf<EventLog>()

        @Volatile
        var currentSessionId: String = ""
    }
}
