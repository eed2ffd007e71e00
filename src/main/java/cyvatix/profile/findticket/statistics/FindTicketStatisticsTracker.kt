/*
 * Turns a wizard event plus caller params into one StatisticsTracker call, wrapped in a
 * Completable so nothing is read or sent until it is subscribed.
 * FindTicketStatisticsTrackerDelegate subscribes only after its logging step. The session id param
 * is read from the same EventLogsRepository that InitFindTicketSessionUseCase stores a new session
 * id in.
 */
package cyvatix.profile.findticket.statistics

import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import cyvatix.profile.findticket.domain.repository.FinalInstructionRepository
import io.reactivex.Completable
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * Sends find-ticket events with the screen name, the wizard session and the user id.
 */
class FindTicketStatisticsTracker(
    private val statisticsTracker: StatisticsTracker,
    private val profileStorage: ProfileStorage,
    private val eventLogsRepository: EventLogsRepository,
    private val finalInstructionRepository: FinalInstructionRepository,
) {

    fun trackEvent(
        event: FindTicketStatisticsEvent,
        screenName: String,
        params: Map<String, Any?> = emptyMap(),
    ): Completable = Completable.fromAction {
        // These are read at subscribe time, so the session id is whichever one is current when the
        // event is sent.
        val allParams = mutableMapOf<StatisticsParam, Any?>(
            StatisticsParam.CustomParam("screen") to screenName,
            StatisticsParam.CustomParam("session_id") to eventLogsRepository.getCurrentSessionId(),
            StatisticsParam.CustomParam("user_id") to profileStorage.userId,
        )
        // Caller params go in after the fixed three, and a null value is kept as a null entry.
        params.forEach { (name, value) -> allParams[StatisticsParam.CustomParam(name)] = value }
        statisticsTracker.trackEvent(event, allParams)
    }
}
