package cyvatix.profile

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.common.navigation.NavigationHolder
import ru.cyvatix.navigation.ProfileTab

/**
 * Opens the profile tab for a deep link. The target (e.g. "show_settings", "show_faq",
 * "show_login_screen") is kept until the profile host reads it with consumePendingTarget; a host
 * that is already shown (its [shownHost] set) opens it at once.
 */
class ProfileDeepLinkRouter(
    private val appRouter: AppRouter,
    private val navigationHolder: NavigationHolder,
) {

    @Volatile
    private var pendingTarget: String? = null

    /** Opens a target in the profile host while its view is shown. */
    var shownHost: ((String) -> Unit)? = null

    fun open(target: String) {
        pendingTarget = target
        if (navigationHolder.navFragment == null) {
            appRouter.clearTabBackStack(ProfileTab)
        }
        appRouter.switchTab(ProfileTab)
        shownHost?.let { host -> consumePendingTarget()?.let(host) }
    }

    fun consumePendingTarget(): String? = pendingTarget.also { pendingTarget = null }
}
