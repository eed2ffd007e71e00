package cyvatix.profile.home.settings

/**
 * Taps on the rows of the settings screen; sealed so SettingsViewModel.handleAction covers each.
 */
sealed class SettingsAction

object CurrencyClicked : SettingsAction()

object RegionClicked : SettingsAction()

object UnitSystemClicked : SettingsAction()

object PricesDisplayClicked : SettingsAction()

object NotificationSettingsClicked : SettingsAction()

object SafetyDataClicked : SettingsAction()
