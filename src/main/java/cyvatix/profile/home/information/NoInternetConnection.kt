package cyvatix.profile.home.information

/**
 * The licence agreement needs the internet, which is not available.
 */
object NoInternetConnection : InformationEvent()
