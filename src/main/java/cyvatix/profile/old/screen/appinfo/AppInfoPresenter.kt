/*
 * Presenter for the app-info screen: on attach it shows the app name, and each button handler
 * forwards to the router.
 */
package cyvatix.profile.old.screen.appinfo

import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.utils.AppBuildInfo

class AppInfoPresenter(
    private val router: AppInfoRouter,
    private val interactor: AppInfoInteractor,
    private val appBuildInfo: AppBuildInfo,
) : BasePresenter<AppInfoView>() {

    override fun attachView(view: AppInfoView) {
        // super runs first so that getView() returns the view just attached.
        super.attachView(view)
        getView().setAppName(appBuildInfo.appName)
    }

    fun onRateButtonClicked() {
        router.openPlayMarket(interactor.googlePlayUrl())
    }

    fun onSettingsButtonClicked() {
        router.showSettingsFragment()
    }

    fun onPrivacyPolicyButtonClicked() {
        router.openPrivatePolicy(appBuildInfo.privacyPolicy)
    }
}
