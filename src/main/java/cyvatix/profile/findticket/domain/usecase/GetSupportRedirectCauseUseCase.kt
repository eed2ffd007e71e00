package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.model.SupportRedirectCause
import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import io.reactivex.Single

/**
 * Why the user ends up at support: the latest cause logged in the session (tag
 * SUPPORT_REDIRECT_CAUSE, the cause's name as plain text), else STILL_CAN_NOT_FIND_A_TICKET.
 */
class GetSupportRedirectCauseUseCase(
    private val eventLogsRepository: EventLogsRepository,
) {
    operator fun invoke(): Single<SupportRedirectCause> =
        eventLogsRepository.getEventLogs().map { logs ->
            logs.asReversed()
                .filter { it.tag == EventTag.SUPPORT_REDIRECT_CAUSE }
                .firstNotNullOfOrNull { log ->
                    val name = (log.description as? EventDescription.Plain)?.text
                    SupportRedirectCause.values().firstOrNull { it.name == name }
                        ?: if (log.description == EventDescription.SellerIsNotFound) SupportRedirectCause.NO_SUCH_GATE else null
                }
                ?: SupportRedirectCause.STILL_CAN_NOT_FIND_A_TICKET
        }
}
