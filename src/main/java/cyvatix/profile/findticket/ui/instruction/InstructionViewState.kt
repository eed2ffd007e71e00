package cyvatix.profile.findticket.ui.instruction

import androidx.annotation.StringRes
import cyvatix.profile.findticket.domain.model.Contact
import cyvatix.profile.findticket.domain.model.InstructionType
import org.threeten.bp.LocalDateTime

sealed class InstructionViewState {

    object Loading : InstructionViewState()

    object Error : InstructionViewState()

    /**
     * The assembled instruction. [stepsViewState] is null when no steps are shown; the contact
     * list is shown in the cases where the contact-support option is.
     */
    data class Content(
        val isNew: Boolean,
        val instructionType: InstructionType,
        val gateName: String,
        val isEmailMistake: Boolean,
        val contacts: Contacts,
        val orderNumber: String?,
        val stepsViewState: StepsViewState?,
        val isContactSupportOptionVisible: Boolean,
        val warningViewState: WarningViewState?,
        @StringRes val descriptionTitleRes: Int,
        @StringRes val descriptionRes: Int,
        @StringRes val bottomButtonTextRes: Int?,
        val createdAt: LocalDateTime,
    ) : InstructionViewState() {
        val isNewInstruction: Boolean get() = isNew
        val titleStringRes: Int get() = descriptionTitleRes
        val descriptionStringRes: Int get() = descriptionRes
        val isContactsVisible: Boolean get() = isContactSupportOptionVisible
        val bottomButtonTextStringRes: Int? get() = bottomButtonTextRes
    }
}

/**
 * The steps card. [steps] is the formatted text; [site] the gate's site the steps refer to;
 * [email] the address the instruction is sent to, [emailError] the validation error for it.
 */
data class StepsViewState(
    val steps: String,
    val site: Contact.Website,
    val email: String?,
    val isOrderNumberPartRequired: Boolean,
    @StringRes val emailError: Int? = null,
    val isRequestInstructionViewGroupExpanded: Boolean = false,
    val isRequestInstructionButtonVisible: Boolean = true,
    val isLoading: Boolean = false,
) {
    val stepsText: String get() = steps
    val website: Contact.Website get() = site
    val emailErrorStringRes: Int? get() = emailError
}

/**
 * The warning card shown for an email mistake or an Etraveli partner. The ban icon and the title
 * go together (instruction without a personal account); the order text comes with its copy button.
 */
data class WarningViewState(
    @StringRes val descriptionRes: Int,
    val isBanIconVisible: Boolean,
    val isOrderTextVisible: Boolean,
    val shouldDescriptionBeBold: Boolean,
    val isContactsVisible: Boolean = false,
) {
    val isTitleVisible: Boolean get() = isBanIconVisible
    val descriptionStringRes: Int get() = descriptionRes
    val isCopyNumberButtonVisible: Boolean get() = isOrderTextVisible
}

/**
 * The gate's contacts: its [website] apart, the [other] ones listed.
 */
data class Contacts(
    val website: Contact.Website,
    val other: List<Contact>,
)
