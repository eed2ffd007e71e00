package ru.cyvatix.ui.snackbar

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * The app's snackbar: a Material snackbar anchored to the given view. Durations are Snackbar's
 * own (LENGTH_INDEFINITE = -2, LENGTH_SHORT = -1, LENGTH_LONG = 0) or milliseconds.
 */
object AsSnackbar {

    fun make(view: View, @StringRes resId: Int, duration: Int): Snackbar =
        Snackbar.make(view, resId, duration)

    fun make(view: View, text: CharSequence, duration: Int): Snackbar =
        Snackbar.make(view, text, duration)
}
