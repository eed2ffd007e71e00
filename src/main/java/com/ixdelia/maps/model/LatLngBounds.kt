package com.ixdelia.maps.model

data class LatLngBounds(
    val southwest: LatLng,
    val northeast: LatLng
) {

    /**
     * The middle of the bounds; across the antimeridian when the east edge is west of the west one.
     */
    val center: LatLng
        get() {
            val lat = (southwest.latitude + northeast.latitude) / 2
            val east = if (northeast.longitude < southwest.longitude) northeast.longitude + 360 else northeast.longitude
            var lon = (southwest.longitude + east) / 2
            if (lon > 180) lon -= 360
            return LatLng(lat, lon)
        }

    fun contains(point: LatLng): Boolean {
        val inLat = point.latitude in southwest.latitude..northeast.latitude
        val inLon = if (southwest.longitude <= northeast.longitude) {
            point.longitude in southwest.longitude..northeast.longitude
        } else {
            point.longitude >= southwest.longitude || point.longitude <= northeast.longitude
        }
        return inLat && inLon
    }

    companion object {
        /**
         * The smallest bounds holding all [points] (which must not be empty).
         */
        fun of(points: Collection<LatLng>): LatLngBounds {
            require(points.isNotEmpty()) { "No points to bound" }
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
            )
        }
    }
}
