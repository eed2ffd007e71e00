/*
 * Small view and context helpers: a compat attach check, the display refresh rate, a class-name
 * tag and a snapshot of a group's children.
 */
package ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat

fun View.isAttachedToWindowCompat() = ViewCompat.isAttachedToWindow(this)
/**
 * Falls back to 60f when the window service is missing or is not a WindowManager.
 */
fun Context.refreshRateInSeconds() = getSystemService(Context.WINDOW_SERVICE)?.let {
    (it as? WindowManager)?.defaultDisplay?.refreshRate
} ?: 60f

fun Any.tag(): String = javaClass.simpleName

fun ViewGroup.views(): List<View> {
    val views = ArrayList<View>(childCount)
    for (i in 0 until childCount) {
        views.add(getChildAt(i))
    }
    return views
}
