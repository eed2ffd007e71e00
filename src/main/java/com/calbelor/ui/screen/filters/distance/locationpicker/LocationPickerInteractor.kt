package com.calbelor.ui.screen.filters.distance.locationpicker

import com.calbelor.api.model.Coordinates
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.Sort
import com.calbelor.core.filters.kotlin.distanceTo
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.utils.DistanceFormatter
import com.calbelor.utils.kotlin.toLatLng
import com.ixdelia.maps.model.LatLng
import io.reactivex.Observable

/**
 * What the location picker works on: it opens at the point the distance is measured to (or the
 * results are sorted by), or else at the searched point; it counts the hotels inside the circle
 * around the map centre; applying sets that centre (and, for the filter, the radius) as the
 * distance filter's point or the sort's point.
 */
class LocationPickerInteractor(
    private val openSource: LocationPickerOpenSource,
    private val searchRepository: SearchRepository,
    private val distanceFormatter: DistanceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val filters: Filters,
    private val sort: Sort
) {

    private var center: Coordinates? = null
    private var radius: Double = 0.0

    /**
     * The point the picker opens at, with the zoom to show it at.
     */
    fun initialCameraPosition(): LocationPickerView.ViewModel.CameraPosition? {
        val location = currentTarget()?.location ?: searchLocation() ?: return null
        return LocationPickerView.ViewModel.CameraPosition(location.toLatLng(), INITIAL_ZOOM)
    }

    /**
     * The hotels of the results, again at each change of the results.
     */
    fun mapItems(): Observable<List<LocationPickerView.MapItem>> =
        searchRepository.searchStream
            .map { search -> hotels(search).map { LocationPickerView.MapItem(it.id, it.location.toLatLng()) } }
            .distinctUntilChanged()

    fun changeRadius(radiusMeters: Float): String {
        radius = radiusMeters.toDouble()
        return distanceFormatter.formatShortWithFirstKmScaledToMeters(radiusMeters.toInt(), profilePreferences.unitSystem.get())
    }

    /**
     * Takes the new map centre and counts the hotels inside the circle around it.
     */
    fun changeCenter(target: LatLng): Int {
        val point = Coordinates(target.latitude, target.longitude)
        center = point
        return hotels(searchRepository.searchStream.value).count { it.location.distanceTo(point) <= radius }
    }

    /**
     * Sets the chosen point; false when the map has not reported a centre yet.
     */
    fun apply(): Boolean {
        val point = center ?: return false
        val target = DistanceTarget.SingleLocation.MapPoint(point)
        when (openSource) {
            LocationPickerOpenSource.FILTERS -> filters.distanceFilter.setParams(radius, target)
            LocationPickerOpenSource.SORT -> sort.type = Sort.Type.ByDistance(target)
        }
        return true
    }

    private fun currentTarget(): DistanceTarget.SingleLocation? = when (openSource) {
        LocationPickerOpenSource.FILTERS -> filters.distanceFilter.params?.distanceTarget
        LocationPickerOpenSource.SORT -> (sort.type as? Sort.Type.ByDistance)?.distanceTarget
    } as? DistanceTarget.SingleLocation

    private fun searchLocation(): Coordinates? =
        searchRepository.searchStream.value?.initialData?.searchParams?.destinationData?.location

    private fun hotels(search: Search?) =
        (search as? Search.Results)?.hotels.orEmpty().map { it.hotel }

    private companion object {
        const val INITIAL_ZOOM = 13f
    }
}
