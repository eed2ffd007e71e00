/*
 * A settings screen that sends row taps to its presenter and shows what the presenter pushes back:
 * currency, region, price display modes, unit system, and which rows and sections are visible. The
 * presenter is built in init from a Dagger component and handed to setPresenter, so
 * createPresenter only returns it. Click listeners are attached in onFinishInflate, and onClick
 * matches the tapped view against the same ids to pick a presenter call. Instances are meant to
 * come from create, which inflates the view_settings layout.
 */
package cyvatix.profile.old.screen.settings

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep

import cyvatix.common.currencies.Currency
import cyvatix.common.ui.util.getString
import cyvatix.profile.R
import cyvatix.profile.old.BaseProfileViewCallbacks
import cyvatix.profile.old.ProfileFragment

import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout
import com.ixdelia.utils.BuildInfo

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.ui.views.PreferenceTextView
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.Hacks

class SettingsView(
    context: Context,
    attrs: AttributeSet
) : MvpRelativeLayout<SettingsMvpView, SettingsPresenter>(context, attrs),
    SettingsMvpView,
    BaseProfileViewCallbacks,
    View.OnClickListener {

    /**
     * createPresenter only returns the presenter set here, so it has to be set during
     * construction, before anything asks for it.
     */
    init {
        DaggerSettingsComponent.builder()
            .appComponent(AppComponent.get())
            .viewModule(ViewModule(this))
            .build()
            .settingsPresenter
            .also(::setPresenter)
    }

    override fun getTitle(): String = resources.getString(R.string.settings)
    override fun getLandscapeMenuItemId(): Int = R.id.btnSettings

    override fun createPresenter(): SettingsPresenter = presenter

    /**
     * Saving and restoring go straight to the View's own instance-state methods, exposed through
     * BaseProfileViewCallbacks.
     */
    override fun saveState(): Parcelable = super.onSaveInstanceState()
    override fun restoreState(savedState: Parcelable) = super.onRestoreInstanceState(savedState)
    /**
     * Asks the presenter to refresh; this method changes no views itself.
     */
    fun updateScreen() {
        presenter.onNeedToUpdate()
    }

    /**
     * Listeners can only be set once the inflated children exist. Each id here needs a matching
     * branch in onClick, or its taps do nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<LinearLayout>(R.id.btnCurrency).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnRegion).setOnClickListener(this)
        findViewById<PreferenceTextView>(R.id.twTotalPricePerPassenger).setOnClickListener(this)
        findViewById<PreferenceTextView>(R.id.twTotalPricePerNight).setOnClickListener(this)
        findViewById<PreferenceTextView>(R.id.twUnitSystem).setOnClickListener(this)
        findViewById<TextView>(R.id.btnExportProfile).setOnClickListener(this)
        findViewById<TextView>(R.id.btnDeleteProfile).setOnClickListener(this)
    }

    /**
     * run makes the whole method return Unit, and return@run leaves early when Hacks reports a
     * repeated tap. The when compares v for equality with each row looked up by id, so a null v or
     * an unknown view matches no branch and is ignored.
     */
    override fun onClick(v: View?) = presenter.run {
        if (Hacks.needToPreventDoubleClick()) return@run
        when (v) {
            findViewById<LinearLayout>(R.id.btnCurrency) -> onCurrencyButtonClicked()
            findViewById<LinearLayout>(R.id.btnRegion) -> onRegionButtonClicked()
            findViewById<PreferenceTextView>(R.id.twTotalPricePerPassenger) -> onTotalPricePerPassengerClicked()
            findViewById<PreferenceTextView>(R.id.twTotalPricePerNight) -> onTotalPricePerNightClicked()
            findViewById<PreferenceTextView>(R.id.twUnitSystem) -> onUnitSystemClicked()
            findViewById<TextView>(R.id.btnExportProfile) -> onExportProfileClick()
            findViewById<TextView>(R.id.btnDeleteProfile) -> onDeleteProfileClick()
        }
    }

    override fun setUpForUserAuthorized(authorized: Boolean) {
        // Shows the delete row while authorized and hides it otherwise.
        val deleteRowVisibility = if (authorized) View.VISIBLE else View.GONE
        // The divider and the button always get the same visibility, so neither is shown without
        // the other.
        findViewById<View>(R.id.deleteAccountDivider).visibility = deleteRowVisibility
        findViewById<TextView>(R.id.btnDeleteProfile).visibility = deleteRowVisibility
    }

    override fun updateCurrencyView(currency: Currency) {
        // capitalize only upper-cases the first character: "usd" becomes "Usd", and "USD" stays
        // "USD".
        findViewById<TextView>(R.id.tvCurrencyCode).text = currency.name.capitalize()
    }

    override fun setUpTotalPricePerPassenger(totalPricePerPassenger: Boolean) {
        // The shown value is the shared prefix string, one space, then the mode string. For
        // example, true appends the per-passenger text and false appends the all-passengers text.
        findViewById<PreferenceTextView>(R.id.twTotalPricePerPassenger).setValue(
            getString(R.string.settings_price_display_prices) + " " +
                if (totalPricePerPassenger) {
                    getString(R.string.settings_price_display_per_passenger)
                } else {
                    getString(R.string.settings_price_display_per_all_passengers)
                }
        )
    }

    override fun setUpTotalPricePerNight(totalPricePerNight: Boolean) {
        // Built the same way as the per-passenger row, using the per-night or all-nights text.
        findViewById<PreferenceTextView>(R.id.twTotalPricePerNight).setValue(
            getString(R.string.settings_price_display_prices) + " " + 
                if (totalPricePerNight) {
                    getString(R.string.settings_price_display_per_night)
                } else {
                    getString(R.string.settings_price_display_per_all_nights)
                }
        )
    }

    override fun setUpTotalPricePerNightVisibility(isVisible: Boolean) {
        findViewById<PreferenceTextView>(R.id.twTotalPricePerNight).visibility = if(isVisible) View.VISIBLE else View.GONE
        // The condition is written inverted from the line above but gives the same result, so the
        // row and its divider always match.
        findViewById<View>(R.id.totalPricePerNightDivider).visibility = if(!isVisible) View.GONE else View.VISIBLE
    }

    override fun setUpSelectedCountry(selectedCountryName: String) {
        findViewById<TextView>(R.id.tvRegion).text = selectedCountryName
    }

    override fun setUpUnitSystem(unitSystemStr: String) {
        findViewById<PreferenceTextView>(R.id.twUnitSystem).setValue(unitSystemStr)
    }

    override fun setUpBuildTypeFeatures(buildInfo: AppBuildInfo) {
        // The export label is formatted with the app name from the build info.
        findViewById<TextView>(R.id.btnExportProfile).text = getString(R.string.export_profile_data, buildInfo.appName)

        // Only SDK builds hide the profile section here, and other app types leave it as it is. If
        // setUpProfileSectionVisibility runs after this, it can show the section again, so the
        // last call decides.
        if (buildInfo.appType == BuildInfo.AppType.SDK) setUpSdkFeatures()
    }

    fun setUpSdkFeatures() {
        findViewById<LinearLayout>(R.id.llProfileSection).visibility = GONE
    }

    override fun setUpProfileSectionVisibility(isVisible: Boolean) {
        findViewById<LinearLayout>(R.id.llProfileSection).visibility = if (isVisible) VISIBLE else GONE
    }


    /**
     * Attach and detach callbacks need no work in this view.
     */
    override fun onViewAttached(profileFragment: ProfileFragment){}

    override fun onViewDetached(profileFragment: ProfileFragment) {}

    companion object {

        @JvmStatic
        @Keep
        fun create(parent: ViewGroup): SettingsView {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.view_settings, parent, false) as SettingsView
        }
    }
}
