package cyvatix.common.ui.util

import android.view.View

/**
 * Hides the soft keyboard shown for the window of [view].
 */
fun hideKeyboard(view: View): Boolean = view.hideKeyboard()
