package cyvatix.profile.domain

import cyvatix.profile.findticket.domain.repository.FindTicketContactSupportHistoryRepository
import io.reactivex.Single
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * Whether the signed-in user wrote to support from the find-ticket wizard recently enough that
 * the appeal is still being answered; a guest never has one.
 */
class IsFindTicketAppealBeingProcessedUseCase(
    private val profileStorage: ProfileStorage,
    private val contactSupportHistoryRepository: FindTicketContactSupportHistoryRepository,
    private val localDateRepository: LocalDateRepository,
) {
    operator fun invoke(): Single<Boolean> {
        if (!profileStorage.isLoggedIn()) return Single.just(false)
        val processingSince = localDateRepository.getCurrentLocalDateTime().minusHours(PROCESSING_HOURS)
        return contactSupportHistoryRepository.getLastAppealTime(profileStorage.userId)
            .map { createdAt -> createdAt.isAfter(processingSince) }
            .defaultIfEmpty(false)
            .toSingle()
    }

    private companion object {
        /** Support answers an appeal within this time. */
        const val PROCESSING_HOURS = 24L
    }
}
