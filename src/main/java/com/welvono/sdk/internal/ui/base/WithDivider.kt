package com.welvono.sdk.internal.ui.base

/**
 * A row that the divider decorations draw a line under, dividerPadding (px) from its bottom edge.
 */
interface WithDivider {
    val dividerPadding: Float
}
