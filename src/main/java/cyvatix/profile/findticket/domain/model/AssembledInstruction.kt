package cyvatix.profile.findticket.domain.model

import org.threeten.bp.LocalDateTime

/**
 * An instruction for finding a ticket bought from a gate, put together with the gate's contacts.
 * [steps] is null or empty when the gate gave no steps; [timestamp] is when it was generated.
 */
data class AssembledInstruction(
    val type: InstructionType,
    val gateInfoItem: GateInfoItem,
    val contacts: List<Contact>,
    val steps: List<InstructionText>?,
    val orderNumber: String?,
    val isEmailMistake: Boolean,
    val userEmail: String?,
    val timestamp: LocalDateTime,
)
