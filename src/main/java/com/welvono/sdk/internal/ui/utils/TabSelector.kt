package com.welvono.sdk.internal.ui.utils

/**
 * Implemented by a host activity that shows the SDK's screens as tabs of its bottom bar. A tab
 * with nowhere left to go back to (such as the web-view tabs) returns to the first tab through it.
 */
interface TabSelector {

    fun selectFirstTab()
}
