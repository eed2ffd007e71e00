package cyvatix.profile.auth.impl

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter

class AuthRouterImpl(private val appRouter: AppRouter) : AuthRouter {

    /**
     * The login screen opens as an overlay; [source] goes to its statistics as the referring
     * screen. The promoted feature only changes the texts, which default to the general ones.
     */
    override fun openAuthScreen(source: String, primaryFeature: AuthPrimaryFeature?) {
        val fragment = LoginFragment().apply {
            arguments = bundleOf(ARG_REF_SCREEN to source)
        }
        appRouter.openOverlay(fragment)
    }

    override fun checkIsAuthorizationScreen(fragment: Fragment?): Boolean = fragment is LoginFragment

    private companion object {
        // The key LoginFragment reads its referring screen from.
        const val ARG_REF_SCREEN = "ref_screen"
    }
}
