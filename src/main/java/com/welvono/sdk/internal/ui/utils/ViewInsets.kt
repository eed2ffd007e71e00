/*
 * Applies window insets to views as padding or margins. One function installs a listener that pads
 * the bottom by how far the keyboard rises above the navigation bar; the others configure the
 * insetter library with positional type flags and choose margin or padding per call.
 */
package com.welvono.sdk.internal.ui.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import dev.chrisbanes.insetter.applyInsetter

internal fun View.applyBottomInsetsPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this, ::applyInsetsPadding)
}

/**
 * Sets only a bottom padding: the bottom inset of one type minus the bottom inset of another.
 */
private fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // Example: keyboard bottom 800 and navigation bar 48 give 752; with the keyboard hidden, 0 -
    // 48 is coerced to 0.
    view.updatePadding(
        left = 0,
        top = 0,
        bottom = (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom).coerceAtLeast(0),
        right = 0,
    )
    // The insets are returned unchanged, not consumed.
    return insets
}

internal fun View.applyInsetsWithOptions(
    top: Boolean = true,
    ime: Boolean = false,
    imeAnimated: Boolean = false,
) {
    applyInsetter {
        // The ime flag selects margin rather than padding, and imeAnimated is passed to whichever
        // is chosen.
        type(top, true, true) { if (ime) margin(imeAnimated) else padding(imeAnimated) }
    }
}

internal fun View.applyInsetsToggle(
    isInsetsForList: Boolean = true,
    ime: Boolean = false,
    imeAnimated: Boolean = false,
) {
    applyInsetter {
        type(isInsetsForList, true) { if (ime) margin(imeAnimated) else padding(imeAnimated) }
    }
}

internal fun View.applyInsetsPartial(
    mandatory: Boolean = false,
    ime: Boolean = false,
) {
    applyInsetter {
        // Here mandatory selects margin, and ime is passed as the argument of margin or padding.
        type(false, false, true) { if (mandatory) margin(ime) else padding(ime) }
    }
}
