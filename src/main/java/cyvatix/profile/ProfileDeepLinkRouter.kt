package cyvatix.profile

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.common.navigation.NavigationHolder
import ru.cyvatix.navigation.ProfileTab

/**
 * Opens the profile tab for a deep link. The target (e.g. "show_settings", "show_faq",
 * "show_login_screen") is kept until the profile host reads it with consumePendingTarget; a host
 * that is already shown is only brought to front.
 */
class ProfileDeepLinkRouter(
    private val appRouter: AppRouter,
    private val navigationHolder: NavigationHolder,
) {

    @Volatile
    private var pendingTarget: String? = null

    fun open(target: String) {
        pendingTarget = target
        if (navigationHolder.navFragment == null) {
            appRouter.clearTabBackStack(ProfileTab)
        }
        appRouter.switchTab(ProfileTab)
    }

    fun consumePendingTarget(): String? = pendingTarget.also { pendingTarget = null }
}
