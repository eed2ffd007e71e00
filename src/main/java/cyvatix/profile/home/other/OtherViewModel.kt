package cyvatix.profile.home.other

import androidx.lifecycle.ViewModel

/**
 * The profile's "other" block: rate the app, recommend it.
 */
internal class OtherViewModel(
    private val router: OtherRouter,
) : ViewModel() {

    fun onRateAppClicked() {
        router.openRateApp()
    }

    fun onShareAppClicked() {
        router.openShareApp()
    }
}
