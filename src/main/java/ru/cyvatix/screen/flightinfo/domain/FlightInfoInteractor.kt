/*
 * Gathers the data for the flight info screen. It runs three PlanesService requests in parallel
 * through Singles.zip and folds them into one FlightInfoModel. Each request replaces an error with
 * an empty response, so one failed call leaves its part of the model empty. The aircraft model
 * name is looked up locally in PlanesRepository. Aircraft usage frequencies are sorted, then
 * trimmed to three entries plus a localized "other" entry.
 */
package ru.cyvatix.screen.flightinfo.domain

import com.ixdelia.utils.resources.StringProvider

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.planes.model.FlightInfo
import ru.cyvatix.api.planes.model.FlightRating
import ru.cyvatix.api.planes.model.request.FlightInfoRequest
import ru.cyvatix.api.planes.model.response.FlightInfoResponse
import ru.cyvatix.api.planes.model.response.FlightStatsResponse
import ru.cyvatix.api.planes.model.response.PlaneStatsResponse
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel.AircraftInfo
import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel.AircraftWidthType
import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel.AircraftWidthType.NARROW
import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel.AircraftWidthType.UNKNOWN
import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel.AircraftWidthType.WIDE
import ru.cyvatix.utils.ClientInfoUtils
import ru.cyvatix.core.http.utils.MD5

class FlightInfoInteractor(
    private val planesService: PlanesService,
    private val planesRepository: PlanesRepository,
    private val stringProvider: StringProvider,
) {

    fun loadFlightInfo(flight: Flight, tripClass: String): Single<FlightInfoModel> {
        // The zipper runs only after all three Singles emit. The onErrorReturn fallbacks keep a
        // single request failure from failing the whole result.
        return Singles.zip(
            loadFlightStatistics(flight),
            loadPlaneStatistics(flight),
            loadFlightFeaturesInfo(flight, tripClass)
        ) { flightStats, planeStats, flightFeatures ->
            toModel(flight, flightStats, planeStats, flightFeatures)
        }
    }

    fun loadFlightStatistics(flight: Flight): Single<FlightStatsResponse> {
        // Named arguments pass the carrier as flightNumber and the number as flightCode.
        return planesService.flightStats(
            flightNumber = flight.operatingCarrier,
            flightCode = flight.number,
            signature = getSignature(flight.operatingCarrier, flight.number, true)
        ).onErrorReturn { FlightStatsResponse(null) }
    }

    fun loadPlaneStatistics(flight: Flight): Single<PlaneStatsResponse> {
        return planesService.planeStats(
            flightNumber = flight.operatingCarrier,
            flightCode = flight.number,
            signature = getSignature(flight.operatingCarrier, flight.number, false),
            equipmentCode = flight.equipment
        ).onErrorReturn { PlaneStatsResponse() }
    }

    fun loadFlightFeaturesInfo(flight: Flight, tripClass: String): Single<FlightInfoResponse> {
        return planesService.flightInfo(
            FlightInfoRequest(
                flight = flight,
                clientInfo = ClientInfoUtils.createClientInfo(),
                tripClass = tripClass
            )
        ).onErrorReturn { FlightInfoResponse(null) }
    }

    fun toModel(
        flight: Flight,
        flightStats: FlightStatsResponse,
        planeStats: PlaneStatsResponse,
        flightInfoResponse: FlightInfoResponse,
    ): FlightInfoModel {
        // The flight label joins carrier and number with a dash, e.g. "SU-100". The equipment name
        // is null when the equipment code is not a key in planesRepository.aircrafts.
        return FlightInfoModel(
            flight = flight.operatingCarrier + "-" + flight.number,
            equipment = planesRepository.aircrafts[flight.equipment]?.model,
            flightRating = flightRating(flight, flightStats),
            aircraftWidthType = getAircraftWidthType(flightInfoResponse.info),
            aircraftsInfo = cutExcessInfo(getAircraftsInfo(planeStats)),
            flightInfo = flightInfoResponse.info
        )
    }

    fun flightRating(flight: Flight, flightStats: FlightStatsResponse): FlightRating? {
        // Takes the first rating whose airport codes match both the departure and the arrival. It
        // returns null when ratings is null or no route matches.
        return flightStats.ratings?.find {
            it.departureAirportFsCode == flight.departure &&
                    it.arrivalAirportFsCode == flight.arrival
        }
    }

    // Request signature: MD5 of the API token and the flight id
    fun getSignature(
        airlineCode: String,
        flightNumber: String,
        useDivider: Boolean
    ): String {
        val flightDesc = if (useDivider) "$airlineCode-$flightNumber" else "$airlineCode$flightNumber"
        return MD5.getInstance()
            .hash("complex_master_api_token_here:$flightDesc")
    }

    fun getAircraftsInfo(planeStats: PlaneStatsResponse): List<AircraftInfo> {
        // A null frequency map yields an empty list. Age summaries are looked up by the same
        // equipment key and stay null when missing.
        return planeStats.aircraftsFrequencies.orEmpty().map { (equipmentTCC, frequency) ->
            AircraftInfo(
                equipmentTCC = equipmentTCC,
                frequency = frequency.toFloat(),
                ageSummary = planeStats.aircraftsAgeSummaries?.get(equipmentTCC)
            )
        }.sortedByDescending { it.frequency }
    }

    fun getAircraftWidthType(flightInfo: FlightInfo?): AircraftWidthType {
        // Adds up the per-row column counts of the cabin layout. Any null along the chain makes
        // the result UNKNOWN.
        val seatInAir = flightInfo?.amenities?.layout?.rowColumnsCount()?.sum()
        return when {
            seatInAir == null -> UNKNOWN
            // A layout of 3 plus 3 gives 6 and counts as NARROW, while 2 plus 4 plus 2 gives 8 and
            // counts as WIDE.
            seatInAir > 6 -> WIDE
            else -> NARROW
        }
    }

    // Keeps the first three entries and merges the rest into a single "other" entry
    fun cutExcessInfo(list: List<AircraftInfo>): List<AircraftInfo> =
        if (list.size <= 4) list else mutableListOf<AircraftInfo>().apply {
            // Items at indices 0 to 2 are added as they are and leave the accumulator at 0; the
            // rest add their frequency. Frequencies 5, 4, 3, 2 and 1 keep 5, 4 and 3 and give
            // "other" 3. A four-item list is returned unchanged, because merging one leftover
            // would not shorten it.
            list.foldIndexed(0f) { i, sumFreq, freq -> if (i < 3) freq.also(::add).let { sumFreq } else sumFreq + freq.frequency }.let {
                add(AircraftInfo(stringProvider.getString(R.string.flight_info_aircraft_history_other_title), it, null))
            }
        }
}
