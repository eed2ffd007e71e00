package ru.cyvatix.screen.results.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.presenter.ResultsPresenter

interface ResultsComponent {

    val presenter: ResultsPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun cachedResultsInfo(cachedResultsInfo: CachedResultsInfo?): Builder
        fun build(): ResultsComponent
    }

    companion object {
        /**
         * Builds a new graph on the app component; a null cachedResultsInfo means a fresh search
         * instead of cached results.
         */
        fun init(cachedResultsInfo: CachedResultsInfo?): ResultsComponent =
            DaggerResultsComponent.builder()
                .appComponent(AppComponent.get())
                .cachedResultsInfo(cachedResultsInfo)
                .build()
    }
}
