/*
 * Callback that receives a Context once one is available.
 */
package app.context

import android.content.Context

internal fun interface ContextListener {

    fun onContextAvailable(context: Context)
}
