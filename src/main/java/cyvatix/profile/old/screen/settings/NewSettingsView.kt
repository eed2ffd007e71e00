/*
 * Settings screen built in code as a Mosby MVP layout: the view inflates its own layout, wires row
 * clicks and gets its presenter from a Dagger component, all in init. Each click passes a
 * double-click guard and is forwarded to the matching presenter method. The presenter sends state
 * back through the SettingsMvpView setters, and each setter only sets text or visibility on child
 * views found by id. Since init already sets the presenter, createPresenter hands back that same
 * instance instead of building one.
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
import androidx.core.view.isGone
import androidx.core.view.isVisible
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

class NewSettingsView(
    context: Context,
    attrs: AttributeSet? = null,
) : MvpRelativeLayout<SettingsMvpView, SettingsPresenter>(context, attrs),
    SettingsMvpView,
    BaseProfileViewCallbacks, View.OnClickListener {

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_new_settings, this, true)
        // Built from code, this view gets no onFinishInflate from an inflater: its children are
        // inflated here, so the click listeners are wired here.
        onFinishInflate()

        // The component gets this view through ViewModule, and its presenter is stored with
        // setPresenter, so createPresenter below has nothing to build.
        DaggerSettingsComponent
            .builder()
            .appComponent(AppComponent.get())
            .viewModule(ViewModule(this))
            .build()
            .settingsPresenter
            .also(::setPresenter)
    }

    /**
     * Returns the presenter stored in init; nothing new is created here.
     */
    override fun createPresenter(): SettingsPresenter = super.getPresenter()

    override fun getTitle(): String =
        resources.getString(R.string.settings)

    override fun getLandscapeMenuItemId(): Int = R.id.btnSettings

    /**
     * Saving and restoring only delegate to the layout's standard View state hooks, so the
     * presenter keeps no state of its own here.
     */
    override fun saveState(): Parcelable? =
        super.onSaveInstanceState()

    override fun restoreState(savedState: Parcelable) {
        super.onRestoreInstanceState(savedState)
    }

    /**
     * Asks the presenter to refresh, so every setter below can be called again with current
     * values.
     */
    fun updateScreen() {
        presenter.onNeedToUpdate()
    }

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

    override fun onClick(v: View?) {
        // A click the guard reports as a repeat is dropped before any presenter call.
        if (Hacks.needToPreventDoubleClick()) return

        // Each branch compares v by identity with a view looked up again by id, so a view that is
        // not one of the seven wired rows matches nothing and is ignored.
        when (v) {
            findViewById<LinearLayout>(R.id.btnCurrency) -> presenter.onCurrencyButtonClicked()
            findViewById<LinearLayout>(R.id.btnRegion) -> presenter.onRegionButtonClicked()
            findViewById<PreferenceTextView>(R.id.twTotalPricePerPassenger) ->
                presenter.onTotalPricePerPassengerClicked()
            findViewById<PreferenceTextView>(R.id.twTotalPricePerNight) ->
                presenter.onTotalPricePerNightClicked()
            findViewById<PreferenceTextView>(R.id.twUnitSystem) -> presenter.onUnitSystemClicked()
            findViewById<TextView>(R.id.btnExportProfile) -> presenter.onExportProfileClick()
            findViewById<TextView>(R.id.btnDeleteProfile) -> presenter.onDeleteProfileClick()
        }
    }

    /**
     * Shows the delete row while authorized and hides it otherwise.
     */
    override fun setUpForUserAuthorized(authorized: Boolean) {
        findViewById<View>(R.id.deleteAccountDivider).isGone = !authorized
        findViewById<TextView>(R.id.btnDeleteProfile).isGone = !authorized
    }

    override fun updateCurrencyView(currency: Currency) {
        // capitalize upper-cases only the first character, so a name "usd" shows as "Usd" and
        // "USD" stays "USD".
        findViewById<TextView>(R.id.tvCurrencyCode).text = currency.name.capitalize()
    }

    override fun setUpTotalPricePerPassenger(totalPricePerPassenger: Boolean) {
        // The shown value is the shared "prices" label, a space, then the per-passenger or
        // all-passengers label chosen by the flag; true gives "<prices> <per passenger>".
        findViewById<PreferenceTextView>(R.id.twTotalPricePerPassenger).setValue(
            "${getString(R.string.settings_price_display_prices)} " +
                    if (totalPricePerPassenger) {
                        getString(R.string.settings_price_display_per_passenger)
                    } else {
                        getString(R.string.settings_price_display_per_all_passengers)
                    },
        )
    }

    /**
     * Same pattern as the passenger row, choosing between the per-night and all-nights labels.
     */
    override fun setUpTotalPricePerNight(totalPricePerNight: Boolean) {
        findViewById<PreferenceTextView>(R.id.twTotalPricePerNight).setValue(
            "${getString(R.string.settings_price_display_prices)} " +
                    if (totalPricePerNight) {
                        getString(R.string.settings_price_display_per_night)
                    } else {
                        getString(R.string.settings_price_display_per_all_nights)
                    },
        )
    }

    /**
     * Row and divider are shown or hidden together so no divider is left without its row.
     */
    override fun setUpTotalPricePerNightVisibility(isVisible: Boolean) {
        findViewById<PreferenceTextView>(R.id.twTotalPricePerNight).isVisible = isVisible
        findViewById<View>(R.id.totalPricePerNightDivider).isVisible = isVisible
    }

    override fun setUpSelectedCountry(selectedCountryName: String) {
        findViewById<TextView>(R.id.tvRegion).text = selectedCountryName
    }

    override fun setUpUnitSystem(unitSystemStr: String) {
        findViewById<PreferenceTextView>(R.id.twUnitSystem).setValue(unitSystemStr)
    }

    override fun setUpBuildTypeFeatures(buildInfo: AppBuildInfo) {
        findViewById<TextView>(R.id.btnExportProfile).text = getString(R.string.export_profile_data, buildInfo.appName)

        // SDK builds hide the profile section, but setUpProfileSectionVisibility can show it
        // again, so the result depends on which call comes last.
        if (buildInfo.appType == BuildInfo.AppType.SDK) {
            setUpSdkFeatures()
        }
    }

    fun setUpSdkFeatures() {
        findViewById<LinearLayout>(R.id.llProfileSection).isGone = true
    }

    override fun setUpProfileSectionVisibility(isVisible: Boolean) {
        findViewById<LinearLayout>(R.id.llProfileSection).isVisible = isVisible
    }

    /**
     * Attach and detach need no work in this view.
     */
    override fun onViewAttached(profileFragment: ProfileFragment) {
    }

    override fun onViewDetached(profileFragment: ProfileFragment) {
    }

    companion object {
        @Keep
        @JvmStatic
        fun create(parent: ViewGroup): NewSettingsView {
            return NewSettingsView(parent.context)
        }
    }
}
