package cyvatix.common.ui.util

import android.app.Activity
import android.content.Context

/**
 * Same as Context.extractActivity, for callers that pass the context as an argument.
 */
fun extractActivity(context: Context): Activity? = context.extractActivity()
