package cyvatix.profile

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.ui.launch.ProfileLaunchRouter

/**
 * The app-wide entry to the profile tab, registered in RouterRegistry at start-up.
 */
class GlobalProfileRouter(
    private val appRouter: AppRouter,
    private val profileDeepLinkRouter: ProfileDeepLinkRouter,
) : ProfileLaunchRouter {

    override fun showProfile(target: String) {
        appRouter.activity ?: return
        profileDeepLinkRouter.open(target)
    }
}
