/*
 * Bundles the filters of one open-jaw segment into a serializable group tagged by segment index.
 * Creator is fed the segment lists of each proposal and forwards them to the per-filter creators.
 * Its create builds every child from what was recorded. The three amenity filters get only the
 * flight infos and see no recorded data. The child list is handed to setChildFilters in a fixed
 * order.
 */
package ru.cyvatix.repositories.filters.domain.openjaw

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.DurationFilter
import ru.cyvatix.repositories.filters.domain.MultimediaFilter
import ru.cyvatix.repositories.filters.domain.OvernightFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.UsbFilter
import ru.cyvatix.repositories.filters.domain.WifiFilter
import ru.cyvatix.repositories.filters.domain.simple.SameAirportsFilter

/**
 * The filters of one segment of an open-jaw search (legacy search v1).
 */
class SegmentFilters(
    val segmentIndex: Int,
    val stopOversCountFilter: StopOversCountFilter,
    val stopOversDelayFilter: StopOversDelayFilter,
    val overnightFilter: OvernightFilter,
    val sameAirportsFilter: SameAirportsFilter,
    val departureTimeFilter: DepartureTimeFilter,
    val arrivalTimeFilter: ArrivalTimeFilter,
    val durationFilter: DurationFilter,
    val airportsFilterGroup: AirportsFilterGroup,
    val wifiFilter: WifiFilter,
    val multimediaFilter: MultimediaFilter,
    val usbFilter: UsbFilter,
) : SerializableFilterGroup<List<ProposalSegment>, Filter<List<ProposalSegment>>>() {

    /**
     * The index in the tag keeps the saved states of different segments apart, e.g.
     * SegmentFilters_0 and SegmentFilters_1.
     */
    override val tag: String = "SegmentFilters_$segmentIndex"

    init {
        // Registers all eleven constructor filters as the group's children; the properties give
        // typed access to the same objects.
        setChildFilters(
            listOf(
                stopOversCountFilter,
                stopOversDelayFilter,
                overnightFilter,
                sameAirportsFilter,
                departureTimeFilter,
                arrivalTimeFilter,
                durationFilter,
                airportsFilterGroup,
                wifiFilter,
                multimediaFilter,
                usbFilter,
            )
        )
    }

    /**
     * airports goes only to the airports creator; flightInfos is kept until create for the wifi,
     * multimedia and USB filters.
     */
    class Creator(
        private val segmentIndex: Int,
        airports: Map<String, AirportData>?,
        private val flightInfos: Map<String, FlightInfo>?,
    ) {
        private val stopOversCountFilterCreator = StopOversCountFilter.Creator()
        private val stopOversDelayFilterCreator = StopOversDelayFilter.Creator()
        private val overnightFilterCreator = OvernightFilter.Creator()
        private val sameAirportsFilterCreator = SameAirportsFilter.Creator()
        private val departureTimeFilterCreator = DepartureTimeFilter.Creator()
        private val arrivalTimeFilterCreator = ArrivalTimeFilter.Creator()
        private val durationFilterCreator = DurationFilter.Creator()
        /**
         * The creators accumulate state across record calls, so create reflects every list
         * recorded before it.
         */
        private val airportsFilterCreator = AirportsFilterGroup.Creator(airports)

        /**
         * Forwards the same segment list to each of the eight creators; the amenity filters take
         * no part in recording.
         */
        fun record(segments: List<ProposalSegment>) {
            stopOversCountFilterCreator.record(segments)
            stopOversDelayFilterCreator.record(segments)
            overnightFilterCreator.record(segments)
            sameAirportsFilterCreator.record(segments)
            departureTimeFilterCreator.record(segments)
            arrivalTimeFilterCreator.record(segments)
            durationFilterCreator.record(segments)
            airportsFilterCreator.record(segments)
        }

        /**
         * The creators are called without a preset argument; for the count, delay and
         * same-airports creators, this means no saved state is applied here.
         */
        fun create(): SegmentFilters =
            SegmentFilters(
                segmentIndex = segmentIndex,
                stopOversCountFilter = stopOversCountFilterCreator.create(),
                stopOversDelayFilter = stopOversDelayFilterCreator.create(),
                overnightFilter = overnightFilterCreator.create(),
                sameAirportsFilter = sameAirportsFilterCreator.create(),
                departureTimeFilter = departureTimeFilterCreator.create(),
                arrivalTimeFilter = arrivalTimeFilterCreator.create(),
                durationFilter = durationFilterCreator.create(),
                airportsFilterGroup = airportsFilterCreator.create(),
                wifiFilter = WifiFilter(flightInfos),
                multimediaFilter = MultimediaFilter(flightInfos),
                usbFilter = UsbFilter(flightInfos),
            )
    }
}
