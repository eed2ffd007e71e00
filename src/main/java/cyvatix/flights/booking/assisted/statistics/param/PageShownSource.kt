package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Why a page was shown: the flow was just opened, or the previous step was submitted.
 */
@Serializable
internal enum class PageShownSource {
    @SerialName("init")
    INIT,

    @SerialName("prev_step_submit")
    PREV_STEP_SUBMIT,
}
