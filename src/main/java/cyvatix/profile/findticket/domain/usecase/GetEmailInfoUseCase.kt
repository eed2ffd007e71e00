package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import io.reactivex.Single

/**
 * The email the session knows (logged by the email steps as an ACTION_CHOICE plain text starting
 * with "email:"), null when none, and whether the user said that email was wrong.
 */
class GetEmailInfoUseCase(
    private val eventLogsRepository: EventLogsRepository,
) {
    operator fun invoke(): Single<Pair<String?, Boolean>> =
        eventLogsRepository.getEventLogs().map { logs ->
            val email = logs.asReversed()
                .filter { it.tag == EventTag.ACTION_CHOICE }
                .mapNotNull { (it.description as? EventDescription.Plain)?.text }
                .firstOrNull { it.startsWith(EMAIL_PREFIX) }
                ?.removePrefix(EMAIL_PREFIX)
                ?.trim()
                .orEmpty()
            val isMistake = logs.any { it.description in EMAIL_MISTAKES }
            EmailInfoZipper().apply(email, isMistake)
        }

    companion object {
        const val EMAIL_PREFIX = "email:"

        private val EMAIL_MISTAKES = setOf(
            EventDescription.IsAllCheckedIncorrectEmail,
            EventDescription.EmailAccuracyIncorrectEmail,
            EventDescription.SuggestedEmailIncorrect,
        )
    }
}
