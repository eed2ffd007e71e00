package com.calbelor.ui.screen.search.list.interactor

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.stub.HotelListPlaceholderItemViewModel
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider

/**
 * Turns the filtered and sorted hotels of the search into the rows of the results list: a card
 * per hotel, or placeholder cards while the search has no results yet.
 */
class ResultsProcessor(
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val searchParams: SearchParams,
    private val favoritesRepository: FavoritesRepository,
    private val profilePreferences: ProfilePreferences,
    private val searchRepository: SearchRepository,
    private val filtersRepository: FiltersRepository,
    private val stringProvider: StringProvider
) {

    fun process(hotels: List<GodHotel>): List<Any> {
        if (searchRepository.searchStream.value !is Search.Results) {
            return List(PLACEHOLDERS_COUNT) { HotelListPlaceholderItemViewModel }
        }
        val distanceTarget = distanceTarget()
        val unitSystem = profilePreferences.unitSystem.get()
        val totalPricePerNight = profilePreferences.totalPricePerNight.get()
        return hotels.map { hotel ->
            HotelListItemViewModel(
                hotel = hotel,
                searchParams = searchParams,
                currency = searchParams.additionalData.currency,
                unitSystem = unitSystem,
                distanceTarget = distanceTarget,
                totalPricePerNight = totalPricePerNight,
                isFavorite = favoritesRepository.isFavorite(hotel.hotel.id),
                isFavoriteAvailable = true,
                isExternalCityHotel = searchParams.destinationData.cityId
                    ?.let { it != hotel.hotel.city.id } ?: false
            )
        }
    }

    /**
     * The distance badge measures to what the hotels are sorted by distance to, else to what the
     * distance filter measures to.
     */
    private fun distanceTarget(): DistanceTarget? =
        (filtersRepository.sort.type as? Sort.Type.ByDistance)?.distanceTarget
            ?: filtersRepository.filters.distanceFilter.params?.distanceTarget

    companion object {
        private const val PLACEHOLDERS_COUNT = 3
    }
}
