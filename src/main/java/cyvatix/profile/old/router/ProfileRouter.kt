package cyvatix.profile.old.router

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.socialauth.api.SocialNetwork
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.contacts.ContactsFragment

/**
 * Navigation of the old profile header: login, logout from the social network, contacts.
 */
class ProfileRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
    private val emailComposer: FeedbackEmailComposer,
) : BaseActivityRouter(activityProvider) {

    fun showLoginFragment() {
        authRouter.openAuthScreen(source = LOGIN_SOURCE)
    }

    /**
     * Ends the social network's own session; the app's session is cleared by the login interactor.
     */
    fun logout(socialNetwork: SocialNetwork) {
        activity()?.let(socialNetwork::logout)
    }

    /**
     * Screens opened over the profile belong to the user who left: they are closed.
     */
    fun clearJourneysBackStack() {
        appRouter.closeAllOverlays()
    }

    fun showContactsEditScreen() {
        appRouter.openOverlay(ContactsFragment())
    }

    private companion object {
        const val LOGIN_SOURCE = "profile"
    }
}
