package R

internal class DisposableList {
    private val callbacks = ArrayList<DisposeCallback>()

    fun add(callback: DisposeCallback) {
        callbacks.add(callback)
    }

    // Runs the callbacks in reverse order of registration.
    fun invokeAll() {
        // Callbacks stay registered after running, so a second call runs them again.
        for (i in callbacks.lastIndex downTo 0) {
            val callback = callbacks[i]
            callback.onDispose()
        }
    }
}
