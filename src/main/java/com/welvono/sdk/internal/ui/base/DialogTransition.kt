package com.welvono.sdk.internal.ui.base

import androidx.transition.Fade
import androidx.transition.TransitionSet

/**
 * Enter and exit transition of the SDK's dialog fragments: the dialog content fades in and out
 * together, briefly, so a dialog never pops over the host screen.
 */
internal class DialogTransition : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(Fade(Fade.IN or Fade.OUT))
        duration = DURATION_MS
    }

    private companion object {
        const val DURATION_MS = 150L
    }
}
