package com.calbelor.core.filters.filter.distance

import com.calbelor.api.model.City
import com.calbelor.api.model.Season
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.kotlin.isAirport
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType

/**
 * Picks the point the distance card of the results list measures to: the searched point itself,
 * or for a city its centre. The cities' seasons are taken along with it but do not change the
 * choice.
 */
class CardsDistanceTargetSelector {

    @Suppress("UNUSED_PARAMETER")
    fun select(destinationData: DestinationData, seasonsInfo: Map<City, List<Season>>): DistanceTarget =
        when (destinationData) {
            is DestinationData.City -> with(destinationData.city) {
                DistanceTarget.SingleLocation.CityCenter(id, name, location)
            }
            is DestinationData.Hotel -> with(destinationData.hotel) {
                DistanceTarget.SingleLocation.Hotel(id, name, location)
            }
            is DestinationData.MapPoint ->
                if (destinationData.type == DestinationType.USER_LOCATION) {
                    DistanceTarget.SingleLocation.UserLocation(destinationData.location)
                } else {
                    DistanceTarget.SingleLocation.MapPoint(destinationData.location)
                }
            is DestinationData.Poi ->
                if (destinationData.poi.isAirport()) {
                    DistanceTarget.SingleLocation.Airport(destinationData.poi)
                } else {
                    DistanceTarget.SingleLocation.Poi(destinationData.poi)
                }
        }

}
