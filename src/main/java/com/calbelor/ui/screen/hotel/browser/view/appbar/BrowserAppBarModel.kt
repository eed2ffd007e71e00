package com.calbelor.ui.screen.hotel.browser.view.appbar

/**
 * The browser's app bar: the agency name as title, the page address and its connection security.
 */
data class BrowserAppBarModel(
    val title: String,
    val url: String?,
    val securityLevel: SecurityLevel
)
