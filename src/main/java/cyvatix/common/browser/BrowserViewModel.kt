package cyvatix.common.browser

import androidx.annotation.StringRes

/**
 * What the browser screen shows: its title, the page to load and the state of its controls.
 */
data class BrowserViewModel(
    val url: String,
    @StringRes val labelRes: Int,
    val progress: Int,
    val isBackButtonAvailable: Boolean,
    val isForwardButtonAvailable: Boolean
)
