package cyvatix.profile.home.information

/**
 * What the information block shows: the app name and its version.
 */
data class InformationViewState(
    val applicationName: String,
    val applicationVersion: String,
)
