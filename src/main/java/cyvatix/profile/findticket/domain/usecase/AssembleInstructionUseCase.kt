/*
 * Loads a stored instruction by id and pairs it with its gate's full info. This gives the
 * instruction screen one object with the gate's name and partner flag alongside the saved contacts
 * and steps.
 */
package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.model.AssembledInstruction
import cyvatix.profile.findticket.domain.repository.FinalInstructionRepository
import cyvatix.profile.findticket.domain.repository.GatesRepository
import io.reactivex.Single

/**
 * Joins a stored instruction with its gate's info.
 */
class AssembleInstructionUseCase(
    private val finalInstructionRepository: FinalInstructionRepository,
    private val gatesRepository: GatesRepository,
) {

    /**
     * The gate lookup runs only after the instruction loads, because the gate id comes from it. If
     * either lookup fails, the error reaches the subscriber and no instruction is assembled. Every
     * other field is copied unchanged.
     */
    operator fun invoke(instructionId: String): Single<AssembledInstruction> =
        finalInstructionRepository.getInstruction(instructionId)
            .flatMap { instruction ->
                gatesRepository.findGateById(instruction.gateId).map { gate ->
                    AssembledInstruction(
                        type = instruction.type,
                        gateInfoItem = gate,
                        contacts = instruction.contacts,
                        steps = instruction.steps,
                        orderNumber = instruction.orderNumber,
                        isEmailMistake = instruction.isEmailMistake,
                        userEmail = instruction.userEmail,
                        timestamp = instruction.timestamp,
                    )
                }
            }
}
