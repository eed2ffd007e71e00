package cyvatix.profile.home.other.rateapp

/**
 * The dialog asks whether the user likes the app, named by [applicationName].
 */
internal data class RateAppDialogViewState(
    val applicationName: String,
)
