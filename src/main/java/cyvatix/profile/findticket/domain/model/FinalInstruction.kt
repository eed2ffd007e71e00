package cyvatix.profile.findticket.domain.model

import org.threeten.bp.LocalDateTime

/**
 * A stored instruction: what the wizard found out, for the gate [gateId]. The gate's name and
 * partner flag come from the gates list when the instruction is shown.
 */
data class FinalInstruction(
    val id: String,
    val type: InstructionType,
    val gateId: Long,
    val contacts: List<Contact>,
    val steps: List<InstructionText>?,
    val orderNumber: String?,
    val isEmailMistake: Boolean,
    val userEmail: String?,
    val timestamp: LocalDateTime,
)
