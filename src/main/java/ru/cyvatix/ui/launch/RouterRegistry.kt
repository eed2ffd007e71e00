package ru.cyvatix.ui.launch

import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Routers of features that the app module cannot see, registered by the application at start.
 * A launch aimed at a feature with no registered router does nothing.
 */
@Singleton
class RouterRegistry @Inject constructor() {

    var profileRouter: ProfileLaunchRouter? = null

    var exploreRouter: ExploreLaunchRouter? = null
}

/**
 * Opens the profile tab; target names the profile screen to show on top of it.
 */
interface ProfileLaunchRouter {
    fun showProfile(target: String)
}

/**
 * Opens the explore tab; a launch intent, when given, carries the explore deep link to follow.
 */
interface ExploreLaunchRouter {
    fun openDeeplink(intent: Intent? = null)
}
