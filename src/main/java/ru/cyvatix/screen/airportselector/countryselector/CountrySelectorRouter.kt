/*
 * Closes the country selector by stepping back once through the app router, as the presenter does
 * after a city is picked.
 */
package ru.cyvatix.screen.airportselector.countryselector

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

class CountrySelectorRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter
) : BaseActivityRouter(activityProvider) {

    fun close() {
        appRouter.back()
    }
}
