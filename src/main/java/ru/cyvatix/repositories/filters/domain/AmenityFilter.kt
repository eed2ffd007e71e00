package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.ProposalSegment

/**
 * When checked, only segments whose every flight offers the amenity pass. The flight infos of the
 * results are keyed by flight id; the filter is offered when some flight has the amenity.
 */
abstract class AmenityFilter(
    private val flightInfos: Map<String, FlightInfo>?
) : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    protected abstract fun FlightInfo.hasAmenity(): Boolean

    init {
        if (flightInfos.orEmpty().values.none { it.hasAmenity() }) state = State.NOT_AVAILABLE
    }

    override fun match(item: List<ProposalSegment>): Double =
        if (item.allFlights().all { flightInfos?.get(it.flightId)?.hasAmenity() == true }) 1.0 else 0.0
}

class WifiFilter(flightInfos: Map<String, FlightInfo>?) : AmenityFilter(flightInfos) {
    override val tag: String = "WifiFilter"
    override fun FlightInfo.hasAmenity(): Boolean = hasWifi()
}

class MultimediaFilter(flightInfos: Map<String, FlightInfo>?) : AmenityFilter(flightInfos) {
    override val tag: String = "MultimediaFilter"
    override fun FlightInfo.hasAmenity(): Boolean = hasMultimedia()
}

class UsbFilter(flightInfos: Map<String, FlightInfo>?) : AmenityFilter(flightInfos) {
    override val tag: String = "UsbFilter"
    override fun FlightInfo.hasAmenity(): Boolean = hasUsb()
}
