package cyvatix.profile.findticket.data.datasource

import com.ixdelia.utils.resources.StringProvider
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.domain.model.EventTag

/**
 * The label that marks each line of a session's log in the letter to support: a screen shown, a
 * choice made, or the reason the user was sent to support.
 */
class EventTagFormatDataSource(
    private val stringProvider: StringProvider,
) {

    fun getTagLabel(tag: EventTag): String = stringProvider.getString(
        when (tag) {
            EventTag.SHOW_SCREEN -> R.string.support_find_ticket_log_tag_screen
            EventTag.ACTION_CHOICE -> R.string.support_find_ticket_log_tag_choice
            EventTag.SUPPORT_REDIRECT_CAUSE -> R.string.support_find_ticket_log_tag_cause
        }
    )

    /**
     * "Label: text", the line of one logged event.
     */
    fun format(tag: EventTag, text: String): String = "${getTagLabel(tag)}: $text"
}
