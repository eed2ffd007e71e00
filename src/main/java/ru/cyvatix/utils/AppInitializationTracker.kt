package ru.cyvatix.utils

/**
 * Whether the initial data load has finished in this process. Lives as long as the process, so an
 * activity recreated after the process was killed sees false until the load runs again.
 */
object AppInitializationTracker {

    @Volatile
    private var appInitialized = false

    fun isAppInitialized(): Boolean = appInitialized

    fun onAppInitialized() {
        appInitialized = true
    }
}
