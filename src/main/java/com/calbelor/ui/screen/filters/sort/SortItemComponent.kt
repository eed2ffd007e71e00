/*
 * Builds the sort row's presenter through Dagger. FiltersComponent is the only dependency, so it
 * must expose the router, schedulers, Sort, StringProvider and SearchRepository. The module wires
 * these into a SortItemInteractor and then a SortItemPresenter.
 */
package com.calbelor.ui.screen.filters.sort

import com.calbelor.core.filters.Sort
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Component
import dagger.Module
import dagger.Provides

@Component(
    dependencies = [FiltersComponent::class],
    modules = [SortItemComponent.SortItemModule::class]
)
interface SortItemComponent {

    fun presenter(): SortItemPresenter

    /**
     * Takes the parent filters graph when the component is created, and each create call returns a
     * new component.
     */
    @Component.Factory
    interface Factory {
        fun create(
            filtersComponent: FiltersComponent
        ): SortItemComponent
    }

    @Module
    class SortItemModule {

        /**
         * These bindings are unscoped, so every presenter() call builds a fresh presenter together
         * with its own interactor.
         */
        @Provides
        fun providePresenter(
            router: FiltersRouter,
            interactor: SortItemContract.Interactor,
            rxSchedulers: RxSchedulers
        ): SortItemPresenter =
            SortItemPresenter(router, interactor, rxSchedulers)

        @Provides
        fun provideInteractor(
            sort: Sort,
            strings: StringProvider,
            searchRepository: SearchRepository
        ): SortItemContract.Interactor =
            SortItemInteractor(sort, strings, searchRepository)
    }
}
