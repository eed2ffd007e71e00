package com.calbelor.ui.screen.hotel.reviews

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsComponent
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsComponent
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

/**
 * The reviews screen's graph, nested in the hotel component: the screen's presenter, the hotel
 * router and the graphs of its two tabs.
 */
@Subcomponent(modules = [ReviewsComponent.ReviewsDataModule::class])
interface ReviewsComponent {

    fun presenter(): ReviewsPresenter

    fun router(): HotelScreenRouter

    fun detailedReviewsComponent(): DetailedReviewsComponent

    fun summarizedReviewsComponent(): SummarizedReviewsComponent

    @Subcomponent.Builder
    interface Builder {
        fun reviewsDataModule(reviewsDataModule: ReviewsDataModule): Builder
        fun build(): ReviewsComponent
    }

    @Module
    class ReviewsDataModule(private val initialData: ReviewsInitialData) {

        @Provides
        fun provideInitialData(): ReviewsInitialData = initialData
    }
}
