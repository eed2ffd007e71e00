package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.model.FinalInstruction
import cyvatix.profile.findticket.domain.repository.FinalInstructionRepository
import cyvatix.profile.findticket.domain.repository.FindTicketContactSupportHistoryRepository
import io.reactivex.Maybe
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * The instruction the wizard gave the signed-in user last time, to show again instead of starting
 * over: only while it is recent, and only when the user has not written to support since (then
 * the wizard starts anew).
 */
class GetPreviousInstructionUseCase(
    private val profileStorage: ProfileStorage,
    private val finalInstructionRepository: FinalInstructionRepository,
    private val localDateRepository: LocalDateRepository,
    private val contactSupportHistoryRepository: FindTicketContactSupportHistoryRepository,
) {

    operator fun invoke(): Maybe<FinalInstruction> {
        if (!profileStorage.isLoggedIn()) return Maybe.empty()
        val validSince = localDateRepository.getCurrentLocalDateTime().minusDays(INSTRUCTION_VALID_DAYS)
        return finalInstructionRepository.getLastInstruction()
            .filter { it.timestamp.isAfter(validSince) }
            .flatMap { instruction ->
                contactSupportHistoryRepository.getLastAppealTime(profileStorage.userId)
                    .map { appealTime -> appealTime.isBefore(instruction.timestamp) }
                    .defaultIfEmpty(true)
                    .filter { it }
                    .map { instruction }
            }
    }

    private companion object {
        const val INSTRUCTION_VALID_DAYS = 7L
    }
}
