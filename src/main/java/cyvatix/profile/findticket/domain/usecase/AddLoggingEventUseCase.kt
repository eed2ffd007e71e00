/*
 * Turns wizard events into session log entries: each event gets the current session id and one
 * shared timestamp, and the whole batch goes to the event log repository in a single call.
 */
package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.model.EventLog
import cyvatix.profile.findticket.domain.model.LoggingEvent
import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import io.reactivex.Completable
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * Stores wizard events in the current session's log, stamped with the current time.
 */
class AddLoggingEventUseCase(
    private val eventLogsRepository: EventLogsRepository,
    private val localDateRepository: LocalDateRepository,
    private val profileStorage: ProfileStorage,
) {

    /**
     * Wraps a single event in a list so it takes the same path as a batch.
     */
    operator fun invoke(event: LoggingEvent): Completable = invoke(listOf(event))

    operator fun invoke(events: List<LoggingEvent>): Completable =
        Completable.defer {
            // Read inside defer, so the session and time are the ones current at subscription, not
            // when the Completable was built.
            val sessionId = eventLogsRepository.getCurrentSessionId()
            val now = localDateRepository.getCurrentLocalDateTime()
            eventLogsRepository.addEventLogs(
                events.map { EventLog(sessionId = sessionId, tag = it.tag, description = it.description, createdAt = now) }
            )
        }
}
