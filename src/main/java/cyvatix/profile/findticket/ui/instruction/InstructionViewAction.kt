/*
 * Closed set of the instruction screen's user actions, so a when over them can cover every case;
 * only two carry data: the email typed to send the instruction and the contact that was clicked.
 */
package cyvatix.profile.findticket.ui.instruction

import cyvatix.profile.findticket.domain.model.Contact

/**
 * What the user did on the instruction screen.
 */
sealed class InstructionViewAction {
    object ScreenShowed : InstructionViewAction()
    object CloseClicked : InstructionViewAction()
    object CopyOrderNumberClicked : InstructionViewAction()
    object CopyCodeClicked : InstructionViewAction()
    object RequestInstructionClicked : InstructionViewAction()
    data class SendInstructionClicked(val email: String) : InstructionViewAction()
    data class ContactClicked(val contact: Contact) : InstructionViewAction()
    object CanNotFindTicketClicked : InstructionViewAction()
    object AnotherQuestionClicked : InstructionViewAction()
}
