package cyvatix.profile.findticket.domain.model

import org.threeten.bp.LocalDateTime

/**
 * What happened in a step of the find-ticket wizard: a screen shown or an answer given. Logged
 * events are turned into text for support (EventLogDescriptionDataSource).
 */
sealed class EventDescription {

    object IsAllCheckedScreen : EventDescription()
    object IsAllCheckedGotNothing : EventDescription()
    object IsAllCheckedIncorrectEmail : EventDescription()

    object EmailAccuracyScreen : EventDescription()
    object EmailAccuracyCorrectEmail : EventDescription()
    object EmailAccuracyIncorrectEmail : EventDescription()
    object EmailAccuracyNotSure : EventDescription()

    object SuggestedEmailScreen : EventDescription()
    object SuggestedEmailCorrect : EventDescription()
    object SuggestedEmailIncorrect : EventDescription()

    object AskSellerNameScreen : EventDescription()
    object AskSellerNameKnow : EventDescription()
    object AskSellerDoNotKnow : EventDescription()
    object AskSellerNameCyvatix : EventDescription()

    object SellerWarningScreen : EventDescription()
    object KnownSellerScreen : EventDescription()
    object UnknownSellerScreen : EventDescription()
    object SellerIsNotFound : EventDescription()
    object SellerProceed : EventDescription()

    object ContactSupportScreen : EventDescription()
    object ContactSupportButton : EventDescription()

    /**
     * The instruction screen for a gate. [isNew] is false when a previously generated instruction
     * is shown again; [isMistake] when the user's email was found to be mistyped.
     */
    data class InstructionScreen(
        val gateName: String,
        val isNew: Boolean,
        val isMistake: Boolean,
        val createdAt: LocalDateTime,
    ) : EventDescription()

    object InstructionCanNotFindTicket : EventDescription()
    object InstructionAnotherQuestion : EventDescription()

    /**
     * Free text, logged as it is.
     */
    data class Plain(val text: String) : EventDescription()
}
