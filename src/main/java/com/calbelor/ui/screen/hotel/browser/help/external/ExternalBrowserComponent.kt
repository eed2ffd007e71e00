/*
 * Contract exposing one factory method that returns an ExternalBrowserPresenter.
 */
package com.calbelor.ui.screen.hotel.browser.help.external

interface ExternalBrowserComponent {

    fun presenter(): ExternalBrowserPresenter
}
