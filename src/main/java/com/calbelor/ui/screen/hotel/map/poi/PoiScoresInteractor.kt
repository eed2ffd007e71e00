/*
 * Turns each hotel info emission into location-score rows. Each row holds one category's nearest
 * point of interest, with its distance formatted for the current unit system, and the rows are
 * sorted by meters, smallest first.
 */
package com.calbelor.ui.screen.hotel.map.poi

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoreItemViewModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.view.hotel.item.nearestPoisByCategory
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable

/**
 * The hotel's location scores: the nearest point of interest of each category with its distance,
 * nearest first.
 */
class PoiScoresInteractor(
    private val distanceFormatter: DistanceFormatter,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoRepository: HotelInfoRepository,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider,
) {

    /**
     * The unit system is read inside map, so a changed preference shows only when the hotel info
     * emits again.
     */
    fun scores(): Observable<List<HotelPoiScoreItemViewModel>> = hotelInfoRepository.hotelInfo.map { info ->
        val unitSystem = profilePreferences.unitSystem.get()
        info.hotel.nearestPoisByCategory
            .map { (category, poiWithDistance) ->
                val (poi, meters) = poiWithDistance
                // Rows keep the raw meters so the sort is numeric; sorting formatted text would
                // put a value such as "1.2 km" before "850 m".
                HotelPoiScoreItemViewModel(
                    category = category,
                    poiName = poi.name,
                    distanceMeters = meters,
                    distanceText = distanceFormatter.formatShortWithFirstKmScaledToMeters(meters, unitSystem),
                )
            }
            .sortedBy { it.distanceMeters }
    }
}
