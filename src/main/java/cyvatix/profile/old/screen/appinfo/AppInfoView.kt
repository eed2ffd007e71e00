package cyvatix.profile.old.screen.appinfo

import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * The app info screen, the root of the profile tab: the app's name and its rate, settings and
 * privacy policy buttons.
 */
interface AppInfoView : MvpView {

    fun setAppName(appName: String)
}
