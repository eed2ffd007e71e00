/*
 * Declares what the history view graph provides, its presenter, and a builder that takes the app
 * component and view module before build().
 */
package ru.cyvatix.screen.history.dependencies

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.history.presenter.HistoryPresenter

/** The graph of the search history view. */
interface HistoryViewComponent {

    /**
     * In Java this property becomes getHistoryPresenter(), the method DaggerHistoryViewComponent
     * overrides.
     */
    val historyPresenter: HistoryPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): HistoryViewComponent
    }
}
