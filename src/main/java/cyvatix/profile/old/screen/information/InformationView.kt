/*
 * Custom layout for the information screen. create() inflates it and then builds its Dagger
 * component and presenter. Taps on the menu items are routed to presenter methods by comparing the
 * clicked view against each item found by id. The profile callbacks supply a title and a menu item
 * id, and they expose the layout's own saved state to the caller.
 */
package cyvatix.profile.old.screen.information

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep

import cyvatix.profile.R
import cyvatix.profile.old.BaseProfileViewCallbacks
import cyvatix.profile.old.ProfileFragment
import cyvatix.profile.old.dependency.ProfileModule
import cyvatix.profile.old.router.ProfileScreenRouter
import cyvatix.profile.old.view.ProfileMenuItemView

import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout

import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.Hacks

class InformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : MvpRelativeLayout<InformationMvpView, InformationPresenter>(context, attrs), BaseProfileViewCallbacks, InformationMvpView, View.OnClickListener {

    /**
     * Set by setUpComponent; reading it before create() has finished throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: InformationComponent

    @SuppressLint("SetTextI18n")
    override fun onFinishInflate() {
        // Runs during inflate() inside create(), before setUpComponent, so nothing here may use
        // the presenter; build info is read from CyvatixDependencies instead.
        super.onFinishInflate()

        val appBuildInfo = CyvatixDependencies.get().appBuildInfo()

        // Shows the version name followed by the code in parentheses; for example, name 2.1 and
        // code 57 give 2.1(57). Building the text by concatenation is why the i18n lint is
        // suppressed.
        findViewById<TextView>(R.id.tvVersion)
            .text = "${appBuildInfo.versionName}(${appBuildInfo.versionCode})"

        findViewById<ProfileMenuItemView>(R.id.btnAirlines).setOnClickListener(this)
        findViewById<ProfileMenuItemView>(R.id.btnLicense).setOnClickListener(this)
        findViewById<ProfileMenuItemView>(R.id.btnTechnologyPartners).setOnClickListener(this)
        findViewById<ProfileMenuItemView>(R.id.btnRate).setOnClickListener(this)
        findViewById<ProfileMenuItemView>(R.id.btnRecommend).setOnClickListener(this)

        findViewById<ProfileMenuItemView>(R.id.btnDevSettings).visibility = View.GONE
    }

    override fun createPresenter(): InformationPresenter {
        return presenter as InformationPresenter
    }

    override fun showNoInternetMessage() {
        Toasts.showNoInternet(context)
    }

    override fun onClick(v: View?) {
        // Returns before dispatching whenever Hacks.needToPreventDoubleClick() reports true.
        if (Hacks.needToPreventDoubleClick()) return
        // Matches by identity against the views looked up by id; a view with no matching branch is
        // ignored.
        when {
            v === findViewById<ProfileMenuItemView>(R.id.btnAirlines) -> presenter.onAirlinesClicked()
            v === findViewById<ProfileMenuItemView>(R.id.btnLicense) -> presenter.onLicenceClicked()
            v === findViewById<ProfileMenuItemView>(R.id.btnTechnologyPartners) -> presenter.onTechnologyPartnersClicked()
            v === findViewById<ProfileMenuItemView>(R.id.btnRate) -> presenter.onRateClicked()
            v === findViewById<ProfileMenuItemView>(R.id.btnRecommend) -> presenter.onRecommendClicked()
            v === findViewById<ProfileMenuItemView>(R.id.btnDevSettings) -> presenter.onDevSettingsClicked()
        }
    }

    override fun getTitle(): String {
        return resources.getString(R.string.label_information)
    }

    override fun getLandscapeMenuItemId(): Int {
        return R.id.btnInformation
    }

    override fun onViewAttached(profileFragment: ProfileFragment) {
    }

    override fun onViewDetached(profileFragment: ProfileFragment) {
    }

    /**
     * Exposes the protected View state hooks so that the caller can save and restore this layout's
     * state.
     */
    override fun saveState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun restoreState(savedState: Parcelable?) {
        super.onRestoreInstanceState(savedState)
    }

    /**
     * Builds the component from the app component, a profile module bound to the given router and
     * a view module for this view, then takes its presenter.
     */
    private fun setUpComponent(screenRouter: ProfileScreenRouter) {
        component = DaggerInformationComponent.builder()
            .appComponent(AppComponent.get())
            .profileModule(ProfileModule(screenRouter))
            .viewModule(ViewModule(this))
            .build()
        presenter = component.presenter
    }

    companion object {
        @Keep
        @JvmStatic
        fun create(parent: ViewGroup, screenRouter: ProfileScreenRouter): ViewGroup {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false, so the caller decides where the view is added; the cast fails
            // if the layout's root is not an InformationView.
            val view = inflater.inflate(R.layout.view_information, parent, false) as InformationView
            view.setUpComponent(screenRouter)
            return view
        }
    }
}
