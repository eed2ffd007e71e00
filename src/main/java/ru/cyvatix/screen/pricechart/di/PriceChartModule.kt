/*
 * Builds the price chart screen's dependencies. provideSearchParams picks the search params by
 * where the chart was opened from. Those params then feed providePriceFormatter, which keeps only
 * their passengers. The price calculator needs only app preferences.
 */
package ru.cyvatix.screen.pricechart.di

import cyvatix.common.preferences.AppPreferences
import cyvatix.common.priceutils.PassengerPriceCalculator
import com.ixdelia.utils.resources.StringProvider
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.PriceChartSource
import ru.cyvatix.utils.PassengerPriceHintFormatter

object PriceChartModule {

    /**
     * Opening from the date picker reads the simple search params stored under the price calendar
     * source. Every other source takes the repository's current params.
     */
    fun provideSearchParams(
        params: PriceChartParams,
        searchParamsStorage: SearchParamsStorage,
        searchParamsRepository: SearchParamsRepository
    ): SearchParams =
        when (params.source) {
            PriceChartSource.DATEPICKER ->
                searchParamsStorage.getSimpleSearchParams(SearchSource.PriceCalendar.searchParamsSource)
            else -> searchParamsRepository.get()
        }

    fun providePriceCalculator(appPreferences: AppPreferences) = PassengerPriceCalculator(appPreferences)

    /**
     * The formatter takes the passengers of the given params, so build it from the result of
     * provideSearchParams.
     */
    fun providePriceFormatter(
        appPreferences: AppPreferences,
        searchParams: SearchParams,
        stringProvider: StringProvider
    ) = PassengerPriceHintFormatter(
        appPreferences,
        searchParams.passengers,
        stringProvider
    )
}
