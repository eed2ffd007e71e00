package cyvatix.profile.old.screen.appinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.profile.ProfileFeatureComponent
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * Root of the profile tab in builds that have no user profile: the app's name with buttons to
 * rate the app, open the settings and read the privacy policy.
 */
class AppInfoFragment : BaseMvpFragment<AppInfoView, AppInfoPresenter>(), AppInfoView {

    private var component: AppInfoComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = DaggerAppInfoComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
    }

    override fun createPresenter(): AppInfoPresenter =
        requireNotNull(component).providePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_app_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.rateAppButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = presenter.onRateButtonClicked()
        })
        view.findViewById<View>(R.id.settingsButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = presenter.onSettingsButtonClicked()
        })
        view.findViewById<View>(R.id.privacyPolicyButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = presenter.onPrivacyPolicyButtonClicked()
        })
        // This screen is the profile host of this build: a settings or login link (the target that
        // ProfileDeepLinkRouter keeps, or hands over at once while this view is shown) opens that
        // screen over it; the other targets have none here.
        val deepLinkRouter = ProfileFeatureComponent.get().profileDeepLinkRouter
        deepLinkRouter.shownHost = ::openTarget
        deepLinkRouter.consumePendingTarget()?.let(::openTarget)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ProfileFeatureComponent.get().profileDeepLinkRouter.shownHost = null
    }

    private fun openTarget(target: String) {
        when (target) {
            "show_settings" -> presenter.onSettingsButtonClicked()
            "show_login_screen" -> appComponent().authRouter().openAuthScreen(source = "profile")
        }
    }

    override fun setAppName(appName: String) {
        requireView().findViewById<TextView>(R.id.appNameTextView).text = appName
    }
}
