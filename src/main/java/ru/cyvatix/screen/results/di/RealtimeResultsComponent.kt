package ru.cyvatix.screen.results.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.presenter.RealtimeResultsPresenter

interface RealtimeResultsComponent {

    val presenter: RealtimeResultsPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun cachedResultsInfo(cachedResultsInfo: CachedResultsInfo?): Builder
        fun build(): RealtimeResultsComponent
    }

    companion object {
        /**
         * Builds a new graph on the app component; a null cachedResultsInfo means a fresh search
         * instead of cached results.
         */
        fun init(cachedResultsInfo: CachedResultsInfo?): RealtimeResultsComponent =
            DaggerRealtimeResultsComponent.builder()
                .appComponent(AppComponent.get())
                .cachedResultsInfo(cachedResultsInfo)
                .build()
    }
}
