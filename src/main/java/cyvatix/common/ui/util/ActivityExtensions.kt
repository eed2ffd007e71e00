package cyvatix.common.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

val Activity.decorView: View
    get() = window.decorView

/**
 * The activity behind this context, unwrapping ContextWrappers (themes, Hilt-like wrappers); null
 * for an application or service context.
 */
fun Context.extractActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
