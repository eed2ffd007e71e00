/*
 * Plain holder pairing a link with a nullable list of additional script strings.
 */
package com.calbelor.ui.screen.hotel.browser.view.webview

class WebViewModel(
    val link: String,
    val additionalJs: List<String>?
)
