package cyvatix.common.ui.util

import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings

/** Darkens the web content when the app shows its night theme, and keeps it light otherwise. */
@Suppress("DEPRECATION")
fun WebSettings.applyDarkening(configuration: Configuration) {
    val isNightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> isAlgorithmicDarkeningAllowed = isNightMode
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            forceDark = if (isNightMode) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
    }
}
