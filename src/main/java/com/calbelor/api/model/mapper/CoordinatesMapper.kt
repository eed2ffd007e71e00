/*
 * Copies lat and lon from protobuf Coords into a Coordinates, unchanged.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Coordinates
import com.calbelor.api.proto.Coords

object CoordinatesMapper {

    fun map(proto: Coords): Coordinates {
        return Coordinates(
            lat = proto.lat,
            lon = proto.lon
        )
    }
}
