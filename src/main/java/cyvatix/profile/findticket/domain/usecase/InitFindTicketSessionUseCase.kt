package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import ru.cyvatix.repositories.date.LocalDateRepository
import java.util.UUID

/**
 * Starts a new wizard session: later events are logged under a fresh session id.
 */
class InitFindTicketSessionUseCase(
    private val localDateRepository: LocalDateRepository,
    private val eventLogsRepository: EventLogsRepository,
) {

    operator fun invoke(): String {
        val sessionId = "${localDateRepository.getCurrentLocalDateTime()}_${UUID.randomUUID()}"
        eventLogsRepository.setCurrentSessionId(sessionId)
        return sessionId
    }
}
