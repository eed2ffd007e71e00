package ru.cyvatix.ui.activity

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import ru.cyvatix.ui.DialogDelegate

/**
 * Base of the app's activities: one dialog at a time through dialogDelegate, the resumed state,
 * and the device form factor (a tablet is a screen at least 600dp wide on its smallest side).
 */
open class BaseActivity : AppCompatActivity() {

    val dialogDelegate: DialogDelegate by lazy { DialogDelegate(this) }

    /** The view that snackbars attach to. */
    open val snackbarHolderId: Int = android.R.id.content

    var isActivityResumed: Boolean = false
        private set

    val isTablet: Boolean
        get() = resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    val isPhone: Boolean
        get() = !isTablet

    val isLandscapeTablet: Boolean
        get() = isTablet && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onResume() {
        super.onResume()
        isActivityResumed = true
    }

    override fun onPause() {
        isActivityResumed = false
        super.onPause()
    }

    companion object {
        private const val TABLET_MIN_WIDTH_DP = 600
    }
}
