package cyvatix.profile.old.screen.information

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import ru.cyvatix.source.DeviceDataProvider

/**
 * The information block of the old profile: each row opens its screen; the licence needs the
 * internet and says so when it is off.
 */
class InformationPresenter(
    private val router: InformationRouter,
    private val deviceDataProvider: DeviceDataProvider,
) : MvpBasePresenter<InformationMvpView>() {

    fun onAirlinesClicked() {
        router.openAirlines()
    }

    fun onLicenceClicked() {
        if (deviceDataProvider.isInternetAvailable()) {
            router.openLicense()
        } else {
            view?.showNoInternetMessage()
        }
    }

    fun onTechnologyPartnersClicked() {
        router.openTechnologyPartners()
    }

    fun onRateClicked() {
        router.openAppRate()
    }

    fun onRecommendClicked() {
        router.openRecommendActivity()
    }

    fun onDevSettingsClicked() {
        router.openDevSettings()
    }
}
