/*
 * Returns the first zone whose title equals the given name; throws NoSuchElementException when no
 * zone matches.
 */
package com.calbelor.ui.screen.map.poizone.selector

import com.calbelor.api.model.PoiZone

import io.reactivex.functions.BiFunction

internal class PoiZoneByTitleCombiner : BiFunction<List<PoiZone>, String, PoiZone> {

    override fun apply(poiZones: List<PoiZone>, poiZoneName: String): PoiZone {
        return poiZones.first { it.title == poiZoneName }
    }
}
