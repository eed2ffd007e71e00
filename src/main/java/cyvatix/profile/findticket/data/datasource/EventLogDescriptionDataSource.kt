/*
 * Turns a find-ticket event log entry into one display string. getDescription picks by description
 * type. Plain entries keep their own text, and entries with a mapped string resource are read
 * through StringProvider, two of them with the app name as format argument. Instruction screens
 * are composed by formatInstruction from several resources joined with " | ". Any description
 * without a resource, other than Plain and InstructionScreen, yields an empty string.
 */
package cyvatix.profile.findticket.data.datasource

import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventLog
import com.ixdelia.utils.resources.StringProvider
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.utils.AppBuildInfo

class EventLogDescriptionDataSource(
    val stringProvider: StringProvider,
    val appBuildInfo: AppBuildInfo
) {
    /**
     * The resource id is looked up for every description before the branch, even for Plain and
     * InstructionScreen, where it is null and unused.
     */
    fun getDescription(log: EventLog): String {
        val resId = getStringResDescription(log.description)
        // The branch "is AskSellerNameCyvatix, SellerWarningScreen" matches the first by type and
        // the second by equality, and both pass appName as the format argument. orEmpty turns a
        // null resource lookup into "", so the result is never null.
        return when (log.description) {
            is EventDescription.Plain ->
                log.description.text
            is EventDescription.AskSellerNameCyvatix,
            EventDescription.SellerWarningScreen ->
                resId?.let { stringProvider.getString(it, appBuildInfo.appName) }
            is EventDescription.InstructionScreen ->
                formatInstruction(log.description)
            else ->
                resId?.let { stringProvider.getString(it) }
        }.orEmpty()
    }

    /**
     * Maps each fixed description to its string resource and returns null for the rest, including
     * Plain and InstructionScreen. Any description with no branch here ends up as empty text in
     * getDescription.
     */
    fun getStringResDescription(description: EventDescription): Int? = when (description) {
        EventDescription.IsAllCheckedScreen -> R.string.support_find_ticket_is_all_checked_title
        EventDescription.IsAllCheckedGotNothing -> R.string.support_find_ticket_is_all_checked_got_nothing
        EventDescription.IsAllCheckedIncorrectEmail -> R.string.support_find_ticket_is_all_checked_email_typo

        EventDescription.EmailAccuracyScreen -> R.string.support_find_ticket_email_accuracy_title
        EventDescription.EmailAccuracyCorrectEmail -> R.string.support_find_ticket_email_accuracy_correct
        EventDescription.EmailAccuracyIncorrectEmail -> R.string.support_find_ticket_email_accuracy_incorrect
        EventDescription.EmailAccuracyNotSure -> R.string.support_find_ticket_email_accuracy_not_sure

        EventDescription.SuggestedEmailScreen -> R.string.support_find_ticket_check_suggested_email_content_title
        EventDescription.SuggestedEmailCorrect -> R.string.support_find_ticket_check_suggested_email_correct
        EventDescription.SuggestedEmailIncorrect -> R.string.support_find_ticket_check_suggested_email_incorrect

        EventDescription.AskSellerNameScreen -> R.string.support_find_ticket_ask_seller_name_title
        EventDescription.AskSellerNameKnow -> R.string.support_find_ticket_ask_seller_name_i_know
        EventDescription.AskSellerDoNotKnow -> R.string.support_find_ticket_ask_seller_name_do_not_remember
        EventDescription.AskSellerNameCyvatix -> R.string.support_find_ticket_ask_seller_name_from_cyvatix

        // This resource is read with the app name as its format argument, through the matching
        // branch in getDescription.
        EventDescription.SellerWarningScreen -> R.string.support_find_ticket_seller_warning_title_format
        EventDescription.KnownSellerScreen -> R.string.support_find_ticket_choose_seller_is_known_title
        EventDescription.UnknownSellerScreen -> R.string.support_find_ticket_choose_seller_is_unknown_title
        EventDescription.SellerIsNotFound -> R.string.support_find_ticket_choose_seller_no_matches
        EventDescription.SellerProceed -> R.string.support_find_ticket_choose_seller_next

        EventDescription.ContactSupportScreen -> R.string.support_find_ticket_contact_support_title
        // The contact support button reuses the generic send-button label instead of a find-ticket
        // string.
        EventDescription.ContactSupportButton -> R.string.btn_send

        EventDescription.InstructionCanNotFindTicket -> R.string.support_find_ticket_instruction_still_no_ticket
        EventDescription.InstructionAnotherQuestion -> R.string.support_find_ticket_instruction_another_question
        else -> null
    }

    /**
     * Example: a mistaken, not-new entry for a gate named A gives "title | gate text for A |
     * mistake text | recent text with creation time". A new, non-mistaken entry gives only "title
     * | gate text for A".
     */
    fun formatInstruction(description: EventDescription.InstructionScreen): String {
        val sb = StringBuilder()
        sb.append(stringProvider.getString(R.string.support_find_ticket_instruction_title))
        sb.append(" | ")
        sb.append(stringProvider.getString(R.string.support_find_ticket_instruction_log_gate_name, description.gateName))
        if (description.isMistake) {
            sb.append(" | ")
            sb.append(stringProvider.getString(R.string.support_find_ticket_instruction_log_mistake))
        }
        // Only entries that are not new get their creation time, formatted to the second on a
        // 24-hour clock. A new formatter is built on each call.
        if (!description.isNew) {
            sb.append(" | ")
            sb.append(
                stringProvider.getString(
                    R.string.support_find_ticket_instruction_log_recent,
                    description.createdAt.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                )
            )
        }
        return sb.toString()
    }

    companion object
}
