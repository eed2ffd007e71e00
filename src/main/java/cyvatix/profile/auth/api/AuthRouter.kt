package cyvatix.profile.auth.api

import androidx.fragment.app.Fragment

interface AuthRouter {

    /**
     * source names the screen that asked for login, for statistics; primaryFeature is null when
     * the login screen should promote nothing in particular.
     */
    fun openAuthScreen(source: String, primaryFeature: AuthPrimaryFeature? = null)

    /**
     * Tells whether the fragment is the login screen, so the activity can let it handle back
     * presses itself.
     */
    fun checkIsAuthorizationScreen(fragment: Fragment?): Boolean
}
