/*
 * Shows an indeterminate horizontal progress bar, taking the platform's horizontal progress bar
 * style as its default style attribute.
 */
package com.ixdelia.ui.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The searching screen's running progress line. */
class PlanesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        isIndeterminate = true
    }
}
