package ru.cyvatix.screen.region.ui

import cyvatix.common.navigation.AppRouter

/**
 * Navigation out of the region screen, which is opened as an overlay from the settings.
 */
class RegionRouter(
    private val appRouter: AppRouter,
) {

    /**
     * Leaves the region screen, after a region was applied or when the user goes back.
     */
    fun back() {
        appRouter.back()
    }
}
