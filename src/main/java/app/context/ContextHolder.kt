/*
 * Keeps one shared Android Context and pushes it to listeners: attach stores it and notifies each
 * current listener, while addListener first hands over any stored context. clearContext notifies
 * no one.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

internal class ContextHolder {

    @Volatile
    var context: Context? = null
        private set

    /**
     * The copy-on-write set ignores duplicate listeners and lets attach iterate while others add
     * or remove.
     */
    private val listeners: MutableSet<ContextListener> = CopyOnWriteArraySet()

    fun attach(context: Context) {
        this.context = context
        listeners.forEach { listener ->
            listener.onContextAvailable(context)
        }
    }

    fun clearContext() {
        context = null
    }

    fun addListener(listener: ContextListener) {
        val currentContext = context
        if (currentContext != null) {
            listener.onContextAvailable(currentContext)
        }
        listeners.add(listener)
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }
}
