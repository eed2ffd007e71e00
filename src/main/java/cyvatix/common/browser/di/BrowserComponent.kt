/*
 * Gives the browser screen its presenter, which Factory builds from the initial page data and the
 * app's dependencies.
 */
package cyvatix.common.browser.di

import cyvatix.common.browser.BrowserPresenter

interface BrowserComponent {

    val presenter: BrowserPresenter

    interface Factory {
        fun create(initialData: BrowserInitialData, dependencies: BrowserDependencies): BrowserComponent
    }
}
