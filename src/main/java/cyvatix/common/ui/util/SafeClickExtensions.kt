package cyvatix.common.ui.util

import android.view.View

/** Sets a click listener that ignores the rapid repeats of a click (see [MonkeySafeClickListener]). */
inline fun View.onSafeClick(crossinline action: (View) -> Unit) {
    setOnClickListener(object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) = action(v)
    })
}
