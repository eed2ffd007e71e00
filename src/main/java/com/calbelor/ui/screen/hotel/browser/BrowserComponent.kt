/*
 * Exposes the browser's presenter, router, sharing delegate and its two help subcomponents, all
 * resolved within this subcomponent. BrowserData enters only through BrowserDataModule, which the
 * builder must be given before build().
 */
package com.calbelor.ui.screen.hotel.browser

import com.calbelor.ui.screen.hotel.browser.help.BrowserHelpComponent
import com.calbelor.ui.screen.hotel.browser.help.external.ExternalBrowserComponent
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

/**
 * The booking browser's graph, nested in the hotel component. The sharing delegate is the hotel
 * screen's own.
 */
@Subcomponent(modules = [BrowserComponent.BrowserDataModule::class])
interface BrowserComponent {

    fun presenter(): BrowserPresenter

    fun router(): BrowserRouter

    fun sharingDelegate(): SharingDelegate

    fun externalBrowserComponent(): ExternalBrowserComponent

    fun browserHelpComponent(): BrowserHelpComponent

    @Subcomponent.Builder
    interface Builder {
        fun browserDataModule(browserDataModule: BrowserDataModule): Builder
        fun build(): BrowserComponent
    }

    /**
     * Returns the single BrowserData passed in, so the presenter and repository built in this
     * subcomponent read the same value.
     */
    @Module
    class BrowserDataModule(private val browserData: BrowserData) {

        @Provides
        fun provideBrowserData(): BrowserData = browserData
    }
}
