/*
 * Immutable snapshot of every value the settings screen shows, built by
 * SettingsViewModel.createViewState.
 */
package cyvatix.profile.home.settings

data class SettingsViewState(
    val currency: String,
    val region: String,
    val unitSystem: String,
    val isDataUpdating: Boolean,
    val isVisibleNotificationSettings: Boolean,
    val isVisibleSafetyData: Boolean
)
