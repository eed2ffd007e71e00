package cyvatix.profile.home.devsettings

import androidx.lifecycle.ViewModel

/**
 * The developer settings row of the profile (debug builds only).
 */
internal class DevSettingsViewModel(
    private val router: DevSettingsRouter,
) : ViewModel() {

    fun handleAction(action: DevSettingsAction) {
        when (action) {
            is DevSettingsClicked -> router.openDevSettings()
        }
    }
}
