package cyvatix.profile.findticket.domain.repository

import cyvatix.profile.findticket.domain.model.Contact
import cyvatix.profile.findticket.domain.model.InstructionText
import cyvatix.profile.findticket.domain.model.InstructionType
import io.reactivex.Single

/**
 * What the partners info knows about how to reach a gate's support and find a ticket bought there.
 */
interface GateContactsRepository {

    /**
     * The gate's support contacts, in the order the instruction lists them.
     */
    fun getContacts(gateId: Long): Single<List<Contact>>

    /**
     * Whether a ticket is found through a personal account on the gate's site, and the gate's steps
     * (null when the gate gave none).
     */
    fun getInstructionSteps(gateId: Long): Single<Pair<InstructionType, List<InstructionText>?>>
}
