package cyvatix.profile.home.other

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.common.navigation.NavigationHolder

/**
 * Navigation of the profile's "other" block.
 */
internal class OtherRouter(
    private val appRouter: AppRouter,
    private val navigationHolder: NavigationHolder,
)
