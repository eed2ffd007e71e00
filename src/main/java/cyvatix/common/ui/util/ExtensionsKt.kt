/*
 * Small helpers for the soft keyboard, dp-to-pixel conversion and non-null preference reads; both
 * keyboard calls return false when no InputMethodManager is available.
 */
package cyvatix.common.ui.util

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

fun View.showKeyboard(): Boolean = ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) ?: false

fun View.hideKeyboard(): Boolean = ContextCompat.getSystemService(context, InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0) ?: false

/**
 * Scales by display density, so 8 dp at density 2.0 gives 16.0 px.
 */
fun View.dpToPx(dp: Number): Float = dp.toFloat() * resources.displayMetrics.density

fun SharedPreferences.getNotNullString(key: String, default: String): String = checkNotNull(getString(key, default))

fun View.clearFocusHack() {
    if (context is Activity) {
        val activity = context as Activity
        activity.window.findViewById<View>(android.R.id.content)?.requestFocus()
        // Focus has just moved to the content view, so this hides the keyboard for whichever view
        // now holds focus.
        activity.currentFocus?.hideKeyboard()
    }
}
