package cyvatix.profile.findticket.domain.model

/**
 * One step of an instruction; [subList] holds its sub-steps, if any. Texts may contain the
 * "[order_number]" placeholder.
 */
data class InstructionText(
    val text: String,
    val subList: List<String>? = null,
)
