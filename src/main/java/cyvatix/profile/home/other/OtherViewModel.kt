package cyvatix.profile.home.other

import androidx.lifecycle.ViewModel

/**
 * The profile's "other" block.
 */
internal class OtherViewModel(
    private val router: OtherRouter,
) : ViewModel()
