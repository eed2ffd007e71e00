/*
 * Copies title and distance from a protobuf HotelPoi and builds a Coordinates from its flat lat
 * and lon fields.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.HotelPoi

object HotelPoiMapper {

    fun map(proto: com.calbelor.api.proto.HotelPoi): HotelPoi {
        return HotelPoi(
            localizedTitle = proto.localizedTitle,
            distance = proto.distance,
            coordinates = Coordinates(
                lat = proto.lat,
                lon = proto.lon
            ),
        )
    }
}
