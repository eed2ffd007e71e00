package ru.cyvatix.ui.activity

/**
 * How a tooltip over a bottom bar tab behaves: dismissOnTouchOutside closes it on any touch
 * outside it, offsetPx raises it further above the anchor.
 */
data class TooltipOptions(
    val dismissOnTouchOutside: Boolean = true,
    val offsetPx: Int = 0
)
