package ru.cyvatix.utils

/**
 * Remembers, for the life of the process, whether this launch is the first one after install.
 * The application reports it at start; screens read it later in the same process.
 */
object AppLaunchTracker {

    @Volatile
    var isFirstLaunch: Boolean = false
        private set

    fun onAppLaunched(isFirstLaunch: Boolean) {
        this.isFirstLaunch = isFirstLaunch
    }
}
