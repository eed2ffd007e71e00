package cyvatix.profile.findticket.data.repository

import cyvatix.common.database.feature.profile.findticket.FindTicketFinalInstructionDao
import cyvatix.profile.findticket.domain.model.FinalInstruction
import cyvatix.profile.findticket.domain.repository.FinalInstructionRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The instructions the wizard generated, by id. The DAO declares no queries yet, so they are kept
 * for the life of the process, shared by every instance of this repository.
 */
class FinalInstructionRepositoryImpl(
    @Suppress("unused") private val dao: FindTicketFinalInstructionDao,
) : FinalInstructionRepository {

    override fun getInstruction(instructionId: String): Single<FinalInstruction> = Single.fromCallable {
        synchronized(instructions) { instructions[instructionId] }
            ?: throw NoSuchElementException("No find-ticket instruction $instructionId")
    }

    override fun saveInstruction(instruction: FinalInstruction): Completable = Completable.fromAction {
        synchronized(instructions) {
            instructions.remove(instruction.id)
            instructions[instruction.id] = instruction
        }
    }

    override fun getLastInstruction(): Maybe<FinalInstruction> = Maybe.fromCallable {
        synchronized(instructions) { instructions.values.maxByOrNull { it.timestamp } }
    }

    private companion object {
        val instructions = LinkedHashMap<String, FinalInstruction>()
    }
}
