package com.calbelor.ui.screen.map.poizone.selector

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.PoiZone
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.strings.R
import com.ixdelia.utils.resources.StringProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.math.cos
import kotlin.math.sin

/**
 * The POI zones of a search: the area around the point the user searched near (a POI, an airport,
 * a point on the map or the user's location), outlined on the maps. A search for a city or a
 * hotel has none. The user picks one zone by its title; the first one is picked until then.
 *
 * [api] is kept for the zones the server outlines (districts); this api version has no zones
 * call, so the zones come from the search destination alone.
 */
class PoiZoneSelectorInteractor(
    @Suppress("UNUSED_PARAMETER") api: CalbelorApi,
    searchParams: Maybe<SearchParams>,
    private val stringProvider: StringProvider,
) {

    private val selectedTitle = BehaviorRelay.create<String>()

    private val poiZones: Single<List<PoiZone>> = searchParams
        .map { params -> zonesOf(params.destinationData) }
        .toSingle(emptyList())
        .cache()

    fun poiZones(): Single<List<PoiZone>> = poiZones

    /**
     * The picked zone, again on every pick; nothing when the search has no zone.
     */
    fun selectedPoiZone(): Observable<PoiZone> = poiZones.flatMapObservable { zones ->
        if (zones.isEmpty()) {
            Observable.empty()
        } else {
            val titles = if (selectedTitle.hasValue()) selectedTitle else selectedTitle.startWith(zones.first().title)
            Observable.combineLatest(
                Observable.just(zones),
                titles.filter { title -> zones.any { it.title == title } },
                PoiZoneByTitleCombiner()
            )
        }
    }

    private fun zonesOf(destination: DestinationData): List<PoiZone> {
        val title = when (destination) {
            is DestinationData.Poi -> destination.poi.name
            is DestinationData.MapPoint -> stringProvider.getString(
                if (destination.type == DestinationType.USER_LOCATION) R.string.hl_poi_zone_user_location
                else R.string.hl_distance_target_map_point
            )
            else -> return emptyList()
        }
        return listOf(PoiZone(title = title, points = circle(destination.location, ZONE_RADIUS_METERS)))
    }

    /** The border of the circle of [radius] metres around [center], as [CIRCLE_POINTS] points. */
    private fun circle(center: Coordinates, radius: Double): List<Coordinates> {
        val latDelta = radius / METERS_PER_DEGREE
        val lonDelta = radius / (METERS_PER_DEGREE * cos(Math.toRadians(center.lat)).coerceAtLeast(0.01))
        return (0 until CIRCLE_POINTS).map { i ->
            val angle = 2 * Math.PI * i / CIRCLE_POINTS
            Coordinates(lat = center.lat + latDelta * sin(angle), lon = center.lon + lonDelta * cos(angle))
        }
    }

    private companion object {
        const val ZONE_RADIUS_METERS = 1_000.0
        const val CIRCLE_POINTS = 36
        const val METERS_PER_DEGREE = 111_320.0
    }
}
