package cyvatix.profile.auth.impl

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.LoginInteractor
import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

class LoginRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val licenseUrlProvider: LicenseUrlProvider,
) {

    /**
     * The network's sign-in screen opens over the current activity; nothing happens without one.
     */
    fun requestLogin(loginInteractor: LoginInteractor, networkCode: String) {
        activityProvider.activity?.let { loginInteractor.requestLogin(networkCode, it) }
    }

    /**
     * The rules link of the login screen: the licence agreement in the in-app browser.
     */
    fun openRules() {
        activityProvider.activity?.let { BrowserActivity.createDefaultBrowser(it, licenseUrlProvider.url(), null) }
    }

    fun close() {
        appRouter.back()
    }
}
