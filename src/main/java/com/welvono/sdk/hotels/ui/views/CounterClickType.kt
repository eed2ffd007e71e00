/*
 * Lists the two stepper button presses a counter view reports.
 */
package com.welvono.sdk.hotels.ui.views

enum class CounterClickType {
    INCREASE,
    DECREASE,
}
