package cyvatix.common.browser.di

import androidx.annotation.StringRes

/**
 * The page the browser opens and the title it shows.
 */
data class BrowserInitialData(
    val url: String,
    @StringRes val labelRes: Int
)
