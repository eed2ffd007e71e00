package cyvatix.profile.findticket.domain.repository

import cyvatix.profile.findticket.domain.model.FinalInstruction
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Instructions generated at the end of the wizard, stored so they can be shown again later.
 */
interface FinalInstructionRepository {

    /**
     * Fails when no instruction is stored under [instructionId].
     */
    fun getInstruction(instructionId: String): Single<FinalInstruction>

    /**
     * Stores [instruction] under its id, replacing one stored before under the same id.
     */
    fun saveInstruction(instruction: FinalInstruction): Completable

    /**
     * The instruction saved last; empty when none is stored.
     */
    fun getLastInstruction(): Maybe<FinalInstruction>
}
