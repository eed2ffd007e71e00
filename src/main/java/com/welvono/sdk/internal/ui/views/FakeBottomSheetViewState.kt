/*
 * The two values published by the bottom sheet's state flow.
 */
package com.welvono.sdk.internal.ui.views

internal enum class FakeBottomSheetViewState {
    HIDDEN, EXPANDED
}
