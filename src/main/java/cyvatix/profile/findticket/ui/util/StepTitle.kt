package cyvatix.profile.findticket.ui.util

import android.content.Context
import cyvatix.profile.findticket.R

/**
 * The toolbar title of a wizard step: "Step N".
 */
fun Context.getStepTitle(step: Int): String = getString(R.string.support_find_ticket_step_title_format, step)
