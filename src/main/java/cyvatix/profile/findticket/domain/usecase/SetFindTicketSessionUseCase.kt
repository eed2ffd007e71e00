/*
 * Records a session id as the event log repository's current one. The call returns nothing rather
 * than an Rx type.
 */
package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.repository.EventLogsRepository

class SetFindTicketSessionUseCase(
    private val eventLogsRepository: EventLogsRepository
) {

    operator fun invoke(sessionId: String) {
        eventLogsRepository.setCurrentSessionId(sessionId)
    }
}
