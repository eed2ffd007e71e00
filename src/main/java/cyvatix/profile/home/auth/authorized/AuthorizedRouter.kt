package cyvatix.profile.home.auth.authorized

import cyvatix.common.navigation.AppRouter

/**
 * Navigation of the signed-in user's block.
 */
internal class AuthorizedRouter(
    private val appRouter: AppRouter,
)
