/*
 * Opens the authentication screens through the app router. Login is shown as a modal bottom sheet
 * titled from string resources. Logout is shown as an overlay whose outcome is exposed as a
 * Completable.
 */
package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.core.R
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.dependencies.authFeatureDependencies
import com.calbelor.feature.auth.login.LoginFragment
import com.calbelor.feature.auth.logout.LogoutFragment
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Completable

class AuthScreenNavigatorImpl constructor(
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider
) : AuthScreenNavigator {

    override fun openLoginScreen(processor: AuthProcessor) {
        appRouter.openModalBottomSheet(
            LoginFragment.create(authFeatureDependencies(processor)),
            stringProvider.getString(R.string.hl_auth_title)
        )
    }

    /**
     * The overlay is added only when the Completable is subscribed. It ends only when the logout
     * fragment signals the emitter. doAfterTerminate then goes back in the router after completion
     * or error, but not on dispose.
     */
    override fun requestLogout(networkCode: String): Completable =
        Completable
            .create { emitter ->
                appRouter.addOverlay(
                    LogoutFragment.create(authFeatureDependencies(), networkCode, emitter)
                )
            }
            .doAfterTerminate { appRouter.back() }
}
