package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.model.Booking
import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.FinalInstruction
import cyvatix.profile.findticket.domain.model.GateInfoItem
import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import cyvatix.profile.findticket.domain.repository.FinalInstructionRepository
import cyvatix.profile.findticket.domain.repository.GateContactsRepository
import io.reactivex.Single
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * Builds the final instruction for the chosen gate from its contacts and steps and the user's
 * booking with it, stores it, and gives its id (the instruction screen loads it by that id).
 * The id is the wizard session's, so a session has one instruction.
 */
class GenerateInstructionUseCase(
    private val gateContactsRepository: GateContactsRepository,
    private val localDateRepository: LocalDateRepository,
    private val profileStorage: ProfileStorage,
    private val eventLogsRepository: EventLogsRepository,
    private val finalInstructionRepository: FinalInstructionRepository,
    private val checkSingleBooking: CheckSingleBookingUseCase,
) {
    operator fun invoke(gate: GateInfoItem, bookings: List<Booking>): Single<String> =
        Single.zip(
            gateContactsRepository.getContacts(gate.id),
            gateContactsRepository.getInstructionSteps(gate.id),
            checkSingleBooking(bookings),
            eventLogsRepository.getEventLogs(),
        ) { contacts, (type, steps), single, logs ->
            val booking = single.booking
            FinalInstruction(
                id = eventLogsRepository.getCurrentSessionId(),
                type = type,
                gateId = gate.id,
                contacts = contacts,
                steps = steps,
                orderNumber = booking?.orderNumber,
                // The user said earlier in the session that the booking email was wrong.
                isEmailMistake = logs.any { it.description in EMAIL_MISTAKES },
                userEmail = booking?.email,
                timestamp = localDateRepository.getCurrentLocalDateTime(),
            )
        }.flatMap { instruction ->
            finalInstructionRepository.saveInstruction(instruction).toSingleDefault(instruction.id)
        }

    private companion object {
        val EMAIL_MISTAKES = setOf(
            EventDescription.IsAllCheckedIncorrectEmail,
            EventDescription.EmailAccuracyIncorrectEmail,
            EventDescription.SuggestedEmailIncorrect,
        )
    }
}
