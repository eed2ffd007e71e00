/*
 * Contract exposing one factory method that returns a BrowserHelpPresenter.
 */
package com.calbelor.ui.screen.hotel.browser.help

interface BrowserHelpComponent {
    fun presenter(): BrowserHelpPresenter
}
