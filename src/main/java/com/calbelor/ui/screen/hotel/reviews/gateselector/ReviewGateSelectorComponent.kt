package com.calbelor.ui.screen.hotel.reviews.gateselector

import dagger.Module
import dagger.Provides
import dagger.Subcomponent

/**
 * The graph of the agency picker of the detailed reviews, nested in the detailed reviews graph.
 */
@Subcomponent(modules = [ReviewGateSelectorComponent.DataModule::class])
interface ReviewGateSelectorComponent {

    fun presenter(): ReviewGateSelectorPresenter

    @Subcomponent.Builder
    interface Builder {
        fun dataModule(dataModule: DataModule): Builder
        fun build(): ReviewGateSelectorComponent
    }

    @Module
    class DataModule(private val initialData: ReviewGateSelectorInitialData) {

        @Provides
        fun provideInitialData(): ReviewGateSelectorInitialData = initialData
    }
}
