package ru.cyvatix.screen.flightinfo.view.builders

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAircraftDetailsMapper
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAircraftHistoryStatsMapper
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAmenitiesDetailsMapper
import ru.cyvatix.screen.flightinfo.view.mapper.FlightBaggageDetailsMapper
import ru.cyvatix.screen.flightinfo.view.mapper.FlightPunctualityDetailsMapper
import ru.cyvatix.screen.flightinfo.view.mapper.FlightSeatsDetailsMapper

/**
 * The blocks of the flight info sheet in display order: flight, baggage, aircraft and seats,
 * amenities, aircraft history and punctuality. Blocks with nothing known are left out.
 */
class FlightInfoViewStateBuilder(
    private val aircraftDetailsMapper: FlightAircraftDetailsMapper,
    private val baggageDetailsMapper: FlightBaggageDetailsMapper,
    private val seatsDetailsMapper: FlightSeatsDetailsMapper,
    private val amenitiesDetailsMapper: FlightAmenitiesDetailsMapper,
    private val aircraftHistoryStatsMapper: FlightAircraftHistoryStatsMapper,
    private val punctualityDetailsMapper: FlightPunctualityDetailsMapper,
) {

    /** The blocks known before the flight facts load: the flight and its baggage. */
    fun build(flight: Flight, baggageInfo: BaggageInfo?): List<FlightInfoViewItem> =
        listOfNotNull(aircraftDetailsMapper.map(flight), baggageDetailsMapper.map(baggageInfo))

    fun build(flight: Flight, baggageInfo: BaggageInfo?, model: FlightInfoModel): List<FlightInfoViewItem> =
        build(flight, baggageInfo) +
            seatsDetailsMapper.map(model) +
            listOfNotNull(
                amenitiesDetailsMapper.map(model),
                aircraftHistoryStatsMapper.map(model),
                punctualityDetailsMapper.map(model),
            )
}
