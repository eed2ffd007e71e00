/*
 * Bridges Android memory-trim callbacks and connectivity changes to a CacheController that it
 * holds only weakly. Construction picks a real or no-op connectivity monitor and records the
 * initial connected state, and register() then adds the memory callbacks. Each trim or
 * connectivity callback prepares the controller before acting on it. Every callback calls
 * release() once the controller has been collected. release() unregisters the callbacks and shuts
 * down the connectivity monitor, at most once.
 */
package app.runtime

import connectivity.ConnectivityMonitor
import connectivity.ConnectivityMonitorFactory
import connectivity.NoOpConnectivityMonitor
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import cache.CacheController
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class MemoryPressureMonitor(
    cacheController: CacheController,
    private val context: Context,
    listenForConnectivity: Boolean
) : ComponentCallbacks2, ConnectivityMonitor.ConnectivityListener {

    /**
     * The reference is weak so that this object, registered with the Context, does not keep the
     * controller alive. A null get() is the signal to release.
     */
    private val cacheRef: WeakReference<CacheController>
    private val connectivityMonitor: ConnectivityMonitor
    @Volatile private var connected: Boolean
    private val shutdownFlag = AtomicBoolean(false)

    init {
        cacheRef = WeakReference(cacheController)
        if (listenForConnectivity) {
            // The controller is prepared up front only when connectivity is tracked. It is
            // prepared again before each callback that uses it.
            cacheController.prepare()
            connectivityMonitor = ConnectivityMonitorFactory.create(context, this, null)
        } else {
            connectivityMonitor = NoOpConnectivityMonitor()
        }
        // Seeds the state before any change arrives; later updates come through
        // onConnectivityChanged.
        connected = connectivityMonitor.isConnected()
    }

    override fun onConnectivityChanged(connected: Boolean) {
        val controller = cacheRef.get()
        if (controller != null) {
            controller.prepare()
            this.connected = connected
        } else {
            release()
        }
    }

    fun isConnected(): Boolean {
        return connected
    }

    fun register() {
        // Trim callbacks arrive only after this is called, while the connectivity listener is
        // active from construction whether or not it is called.
        context.registerComponentCallbacks(this)
    }

    fun release() {
        // getAndSet makes release idempotent even across threads: only the first caller
        // unregisters and shuts down, and later callers return at once.
        if (shutdownFlag.getAndSet(true)) {
            return
        }
        context.unregisterComponentCallbacks(this)
        connectivityMonitor.shutdown()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (cacheRef.get() == null) {
            release()
        }
    }

    override fun onLowMemory() {
        // Forwarded as trim level 80, so low-memory and trim events share one path.
        onTrimMemory(80)
    }

    override fun onTrimMemory(level: Int) {
        val controller = cacheRef.get()
        if (controller != null) {
            controller.prepare()
            controller.trimMemory(level)
        } else {
            release()
        }
    }

    companion object
}
