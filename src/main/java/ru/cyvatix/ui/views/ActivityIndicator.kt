/*
 * A ProgressBar that always spins indeterminately and defaults to the platform progressBarStyle
 * when built from code.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's indeterminate progress spinner (progress dialogs).
 */
class ActivityIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        // Set after the style attributes are applied, so a style cannot turn indeterminate mode
        // off.
        isIndeterminate = true
    }
}
