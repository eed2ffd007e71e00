/*
 * Operations the settings presenter calls on its view; each one sets the text or visibility of one
 * part of the screen from a value the presenter has already worked out, and the view does no
 * further logic with it.
 */
package cyvatix.profile.old.screen.settings

import cyvatix.common.currencies.Currency
import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.utils.AppBuildInfo

interface SettingsMvpView : MvpView {
    fun setUpForUserAuthorized(authorized: Boolean)

    fun updateCurrencyView(currency: Currency)
    fun setUpTotalPricePerPassenger(totalPricePerPassenger: Boolean)
    fun setUpTotalPricePerNight(totalPricePerNight: Boolean)
    fun setUpTotalPricePerNightVisibility(isVisible: Boolean)
    fun setUpSelectedCountry(selectedCountryName: String)
    fun setUpUnitSystem(unitSystemStr: String)
    fun setUpBuildTypeFeatures(buildInfo: AppBuildInfo)
    fun setUpProfileSectionVisibility(isVisible: Boolean)
}
