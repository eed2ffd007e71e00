/*
 * Sends a support appeal carrying the current session's event log, so support sees the user's path
 * through the wizard.
 */
package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.model.SupportRedirectCause
import cyvatix.profile.findticket.domain.repository.ContactSupportRepository
import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import io.reactivex.Completable

/**
 * Sends the appeal with the current session's event log.
 */
class ContactSupportUseCase(
    private val eventLogsRepository: EventLogsRepository,
    private val contactSupportRepository: ContactSupportRepository,
) {
    /**
     * The appeal is sent only after the logs load; if loading fails, nothing is sent and the
     * Completable ends with that error.
     */
    operator fun invoke(email: String, cause: SupportRedirectCause): Completable =
        eventLogsRepository.getEventLogs().flatMapCompletable { logs ->
            contactSupportRepository.sendAppeal(email, cause, logs)
        }
}
