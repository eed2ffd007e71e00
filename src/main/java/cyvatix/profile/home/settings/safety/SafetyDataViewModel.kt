/*
 * Maps the personal data sheet's two actions to a statistics event and an email request through
 * SafetyDataRouter. The settings are closed after either action.
 */
package cyvatix.profile.home.settings.safety

import androidx.lifecycle.ViewModel
import cyvatix.profile.home.settings.CloseSettingsCallback
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor

sealed class SafetyDataAction {
    object DownloadReportClicked : SafetyDataAction()
    object DeleteProfileClicked : SafetyDataAction()
}

/**
 * The personal data sheet: both requests go to support by email, then the settings close.
 */
class SafetyDataViewModel(
    private val closeSettingsCallback: CloseSettingsCallback,
    private val router: SafetyDataRouter,
    private val statsInteractor: SettingsStatsInteractor,
) : ViewModel() {

    /**
     * The when is exhaustive over the sealed class, so adding an action forces a new branch here.
     * The close below runs for every action, including any new one.
     */
    fun handleAction(action: SafetyDataAction) {
        when (action) {
            SafetyDataAction.DownloadReportClicked -> {
                // Tracked before the router call, so the event is already sent if the email step
                // throws afterwards.
                statsInteractor.sendGdprRequestEvent()
                router.sendDownloadReportEmail()
            }
            SafetyDataAction.DeleteProfileClicked -> {
                statsInteractor.sendProfileDeleteEvent()
                router.sendDeleteProfileEmail()
            }
        }
        closeSettingsCallback.onCloseSettings()
    }
}
