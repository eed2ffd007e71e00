package cyvatix.common.ui.util

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs [action] once the view is laid out: at once when it already is, otherwise after its next
 * layout.
 */
inline fun <T : View> T.afterLayout(crossinline action: T.() -> Unit) {
    doOnLayout { action() }
}
