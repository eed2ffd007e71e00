package cyvatix.profile.old.dependency

import cyvatix.profile.old.router.ProfileScreenRouter

/**
 * Hands the hosting profile screen's router to the components of its views.
 */
class ProfileModule(
    private val screenRouter: ProfileScreenRouter,
) {

    fun provideProfileScreen(): ProfileScreenRouter = screenRouter
}
