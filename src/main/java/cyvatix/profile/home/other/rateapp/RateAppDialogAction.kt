package cyvatix.profile.home.other.rateapp

/**
 * The two answers of the rate-app dialog.
 */
internal sealed class RateAppDialogAction

internal object LikeClicked : RateAppDialogAction()

internal object DislikeClicked : RateAppDialogAction()
