/*
 * Backs the information screen: it publishes the app name and version as state and turns taps into
 * a clipboard copy, browser navigation or a one-off event. The UI sends InformationAction values
 * to handleAction, which dispatches each to a private handler. Those handlers either call
 * InformationRouter or push an InformationEvent for the UI.
 */
package cyvatix.profile.home.information

import androidx.lifecycle.ViewModel

import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase
import cyvatix.profile.R

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.resources.StringProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

internal class InformationViewModel(
    private val buildInfo: AppBuildInfo,
    private val copyToClipboard: CopyToClipboardUseCase,
    private val deviceDataProvider: DeviceDataProvider,
    private val informationRouter: InformationRouter,
    private val licenseUrlProvider: LicenseUrlProvider,
    private val stringProvider: StringProvider
) : ViewModel() {

    /**
     * BehaviorRelay replays the last state, so a view that subscribes late still gets the name and
     * version set in init.
     */
    private val stateRelay: BehaviorRelay<InformationViewState> = BehaviorRelay.create()
    val stateObservable: Observable<InformationViewState> = stateRelay.observeOn(AndroidSchedulers.mainThread())

    /**
     * PublishRelay keeps nothing, so an event emitted while no one subscribes is lost.
     */
    private val eventRelay: PublishRelay<InformationEvent> = PublishRelay.create()
    val eventObservable: Observable<InformationEvent> = eventRelay.observeOn(AndroidSchedulers.mainThread())

    init {
        stateRelay.accept(
            InformationViewState(
                applicationName = buildInfo.appName,
                applicationVersion = buildInfo.versionName
            )
        )
    }

    fun handleAction(action: InformationAction) {
        when (action) {
            is ApplicationInfoClicked -> onApplicationInfoClicked()
            is LicenseAgreementClicked -> onLicenseAgreementClicked()
        }
    }

    private fun onApplicationInfoClicked() {
        // The version text joins versionName and versionCode: with versionName 1.2.0 and
        // versionCode 45, the pattern gets 1.2.0(45).
        val message = stringProvider.getString(
            R.string.application_name_pattern,
            buildInfo.appName,
            "${buildInfo.versionName}(${buildInfo.versionCode})"
        )
        copyToClipboard(label = "Application Version", text = message)
        // The event is sent after the copy, so the UI can confirm it.
        eventRelay.accept(AppVersionClipped)
    }

    /**
     * Connectivity is checked first. When offline, no URL is requested and only
     * NoInternetConnection is emitted.
     */
    private fun onLicenseAgreementClicked() = if (deviceDataProvider.isInternetAvailable()) {
        informationRouter.openLicenseAgreement(licenseUrlProvider.url())
    } else {
        eventRelay.accept(NoInternetConnection)
    }
}
