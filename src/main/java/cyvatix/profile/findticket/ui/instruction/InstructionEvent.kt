package cyvatix.profile.findticket.ui.instruction

/**
 * One-off messages of the instruction screen, shown as toasts.
 */
sealed class InstructionEvent {
    data class CodeIsCopied(val orderNumber: String) : InstructionEvent()
    data class OrderNumberIsCopied(val orderNumber: String) : InstructionEvent()
    data class InstructionIsSent(val email: String) : InstructionEvent()
    object PhoneNumberIsCopied : InstructionEvent()
    object NetworkError : InstructionEvent()
}
