/*
 * Writes an appeal record to the user's support history, stamped with the user id, the current
 * wizard session id and the current time.
 */
package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import cyvatix.profile.findticket.domain.repository.FindTicketContactSupportHistoryRepository
import io.reactivex.Completable
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * Records in the user's history that the current wizard session ended with an appeal to support.
 */
class CreateFindTicketAppealUseCase(
    private val profileStorage: ProfileStorage,
    private val contactSupportHistoryRepository: FindTicketContactSupportHistoryRepository,
    private val localDateRepository: LocalDateRepository,
    private val eventLogsRepository: EventLogsRepository,
) {
    /**
     * defer reads the user id, session and time at subscription, so the record names the session
     * current at that moment. Subscribing after a new session is set would record the new one.
     */
    operator fun invoke(): Completable = Completable.defer {
        contactSupportHistoryRepository.addAppeal(
            userId = profileStorage.userId,
            sessionId = eventLogsRepository.getCurrentSessionId(),
            createdAt = localDateRepository.getCurrentLocalDateTime(),
        )
    }
}
