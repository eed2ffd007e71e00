/*
 * Groups the eight filters of one open-jaw segment under a tag that carries the segment index, and
 * builds them from the results in two steps. Creator holds one creator per filter. Its record
 * feeds the same segment list to all eight creators. Its create then builds each filter from what
 * its creator gathered and wraps them in a new group. The init block registers the filters as
 * children in a fixed order, so recording has to be finished before create is called.
 */
package cyvatix.flights.search.filters.domain.filters.openjaw

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.ticket.AirportsFilterGroup
import cyvatix.flights.search.filters.domain.filters.ticket.ArrivalTimeFilter
import cyvatix.flights.search.filters.domain.filters.ticket.DepartureTimeFilter
import cyvatix.flights.search.filters.domain.filters.ticket.DurationFilter
import cyvatix.flights.search.filters.domain.filters.transfer.OvernightTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.SameAirportsTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.StopOversCountFilter
import cyvatix.flights.search.filters.domain.filters.transfer.StopOversDelayFilter
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector
import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata

/**
 * The filters of one segment of a complex (open-jaw) search.
 */
class SegmentFilters(
    val segmentIndex: Int,
    val stopOversCountFilter: StopOversCountFilter,
    val stopOversDelayFilter: StopOversDelayFilter,
    val overnightFilter: OvernightTransferFilter,
    val sameAirportsFilter: SameAirportsTransferFilter,
    val departureTimeFilter: DepartureTimeFilter,
    val arrivalTimeFilter: ArrivalTimeFilter,
    val durationFilter: DurationFilter,
    val airportsFilterGroup: AirportsFilterGroup,
) : SerializableFilterGroup<List<TicketSegment>, Filter<List<TicketSegment>>>() {

    /**
     * The index gives each segment's group its own tag, so the states saved for one segment stay
     * apart from those of another.
     */
    override val tag: String = "SegmentFilters_$segmentIndex"

    init {
        // The child list repeats the constructor properties one by one. A filter added to the
        // constructor must also be listed here to become a child of the group.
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
            )
        )
    }

    /**
     * The airports map and the overnight detector are only passed on to the creators that need
     * them. segmentIndex is copied into the group that create builds.
     */
    class Creator(
        private val segmentIndex: Int,
        airports: Map<LocationIata, Airport>,
        overnightTransferHintDetector: OvernightTransferHintDetector,
    ) {
        /**
         * Each creator keeps its own gathered data, so one Creator instance belongs to exactly one
         * segment index.
         */
        private val stopOversCountFilterCreator = StopOversCountFilter.Creator()
        private val stopOversDelayFilterCreator = StopOversDelayFilter.Creator()
        private val overnightFilterCreator = OvernightTransferFilter.Creator(overnightTransferHintDetector)
        private val sameAirportsFilterCreator = SameAirportsTransferFilter.Creator()
        private val departureTimeFilterCreator = DepartureTimeFilter.Creator()
        private val arrivalTimeFilterCreator = ArrivalTimeFilter.Creator()
        private val durationFilterCreator = DurationFilter.Creator()
        /**
         * Collects the first departure and last arrival airport of each recorded segment list; the
         * map only supplies the details for each code.
         */
        private val airportsFilterCreator = AirportsFilterGroup.Creator(airports)

        /**
         * Every creator gets the same list. A creator left out here would gather nothing and build
         * its filter from no data.
         */
        fun record(segments: List<TicketSegment>) {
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
         * Named arguments tie each built filter to its property.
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
            )
    }
}
