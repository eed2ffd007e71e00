/*
 * Closed set of four stateless user events a browser screen can emit.
 */
package com.calbelor.ui.screen.hotel.browser

sealed class BrowserEvent {
    object OnErrorShown : BrowserEvent()
    object OnBackPressed : BrowserEvent()
    object OnShareClicked : BrowserEvent()
    object OnHelpClicked : BrowserEvent()
}
