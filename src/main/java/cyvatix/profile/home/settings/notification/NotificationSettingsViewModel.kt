package cyvatix.profile.home.settings.notification

import androidx.lifecycle.ViewModel
import cyvatix.profile.home.settings.CloseSettingsCallback

/**
 * The notification settings sheet: the channels are managed in the system settings, which the
 * sheet opens; afterwards the settings close.
 */
class NotificationSettingsViewModel(
    private val closeSettingsCallback: CloseSettingsCallback,
) : ViewModel() {

    fun onSystemSettingsOpened() {
        closeSettingsCallback.onCloseSettings()
    }
}
