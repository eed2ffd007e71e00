package com.calbelor.ui.screen.hotel

import com.calbelor.api.CalbelorApi
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepositoryImpl
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepositoryImpl

/**
 * Supplies the hotel screen's shared state: its analytics data, the opened hotel with its offers,
 * and its reviews (one of each per hotel screen, DaggerHotelComponent scopes them).
 */
class HotelScreenModule {

    fun provideHotelScreenAnalyticsData(): HotelAnalyticsData = HotelAnalyticsData()

    fun provideHotelOffersRepository(
        initialData: HotelScreenInitialData,
        filtersRepository: FiltersRepository,
        searchRepository: SearchRepository
    ): HotelOffersRepository = HotelOffersRepositoryImpl(initialData, filtersRepository, searchRepository)

    fun provideReviewsRepository(
        initialData: HotelScreenInitialData,
        calbelorApi: CalbelorApi
    ): HotelReviewsRepository = HotelReviewsRepositoryImpl(initialData, calbelorApi)
}
