/*
 * Turns one results chunk's agents, flight legs and tickets into the engine's model. Flight legs
 * are mapped first. Tickets then look flights up by index in that list, both for segment flights
 * and for proposal tariffs, so the list must keep the chunk's leg order. Prices carry the
 * passenger count as units. Transfers get tags from the DTO and from their own timing. Baggage is
 * read per tariff and stays Unknown, NotIncluded or Included.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.Airline
import cyvatix.flights.search.engine.model.Baggage
import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.PaymentMethod
import cyvatix.flights.search.engine.model.Tariff
import cyvatix.flights.search.engine.model.TechnicalStop
import cyvatix.flights.search.engine.model.TicketTag
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.engine.model.Vehicle
import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.engine.processing.internal.model.Airlines
import cyvatix.flights.search.engine.processing.internal.model.FlightImpl
import cyvatix.flights.search.engine.processing.internal.model.MutableProposal
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.internal.model.TicketSegmentImpl
import cyvatix.flights.search.engine.processing.internal.model.TransferImpl
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.flights.search.shared.searchparams.TripClass
import cyvatix.search.shared.modelids.CarrierIata
import cyvatix.search.shared.modelids.FlightSign
import cyvatix.search.shared.modelids.GateId
import cyvatix.search.shared.modelids.ProposalId
import cyvatix.search.shared.modelids.TariffCode
import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata
import cyvatix.shared.price.Currency
import cyvatix.shared.price.Price
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Gates are keyed by the agent's numeric id turned into text. A label in any language wins over
 * gate_name, and with neither the name is null.
 */
internal object GatesMapper {
    fun map(agents: Map<String, ChunkDto.AgentDto>, language: String): Map<GateId, Gate> =
        agents.values.associate { dto ->
            val id = GateId(dto.id.toString())
            id to Gate(
                id = id,
                name = NameMapper.map(dto.label, language) ?: dto.gate_name?.let(NameMapper::plain),
                paymentMethods = dto.payment_methods.map(::PaymentMethod),
                mobileVersion = dto.mobile_version,
                hideProposals = dto.hide_proposals,
                assisted = dto.assisted,
            )
        }
}

internal object FlightsMapper {

    /**
     * Times are shown in the local time of the airport: the zone comes from the airport's city, or
     * UTC when the city is unknown.
     */
    fun map(dto: ChunkDto.FlightLegDto, airlines: Airlines, airports: Map<LocationIata, Airport>): Flight {
        // The operating carrier decides both carrier and airline, and airline_id falls back to the
        // carrier code when absent. A carrier missing from airlines becomes a plain one named by
        // its code, with no brand color.
        val designator = dto.operating_carrier_designator
        val carrierCode = CarrierIata(designator.carrier)
        // signature is set after construction. Proposals key their tariffs by it, and fall back to
        // the leg index when it is null.
        return FlightImpl(
            airline = Airline(designator.airline_id ?: designator.carrier),
            origin = LocationIata(dto.origin),
            destination = LocationIata(dto.destination),
            departureDateTime = dto.departure_unix_timestamp.toZonedDateTime(airports[LocationIata(dto.origin)]),
            arrivalDateTime = dto.arrival_unix_timestamp.toZonedDateTime(airports[LocationIata(dto.destination)]),
            technicalStops = dto.technical_stops.mapNotNull { it.airport_code?.let(::TechnicalStop) },
            carrier = airlines[carrierCode] ?: Carrier(designator.carrier, NameMapper.plain(designator.carrier), null),
            number = designator.number,
            tags = null,
            vehicle = Vehicle(dto.equipment?.type.toVehicleType()),
            ratings = null,
        ).apply { signature = dto.signature }
    }

    /**
     * The zone is found through the airport's city timezone id. ZoneId.of throws for an id it does
     * not know, and runCatching turns that into UTC as well. The instant is always the same; only
     * the shown wall clock moves, for example three hours ahead for a city at UTC+3.
     */
    private fun Long.toZonedDateTime(airport: Airport?): ZonedDateTime {
        val zone = airport?.city?.timezone?.id?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneOffset.UTC
        return Instant.ofEpochSecond(this).atZone(zone)
    }

    /**
     * Matching ignores case, and ferry counts as boat. A null type or any other text gives PLANE.
     */
    private fun String?.toVehicleType(): VehicleType = when (this?.lowercase()) {
        "train" -> VehicleType.TRAIN
        "bus" -> VehicleType.BUS
        "boat", "ferry" -> VehicleType.BOAT
        else -> VehicleType.PLANE
    }
}

internal object TicketsMapper {

    /**
     * Transfers under one hour are tagged SHORT, and transfers of eight hours or more LONG, with
     * neither tag in between. For example, 59 minutes gives SHORT and exactly 8 hours gives LONG.
     */
    private val SHORT_TRANSFER: Duration = Duration.ofHours(1)
    private val LONG_TRANSFER: Duration = Duration.ofHours(8)

    /**
     * Tickets without proposals are left out, since a ticket always has a main proposal.
     */
    fun map(
        dto: ChunkDto.TicketDto,
        flights: List<Flight>,
        airports: Map<LocationIata, Airport>,
        airlines: Airlines,
        passengersCount: Int,
    ): MutableTicket? {
        val proposals = dto.proposals.map { mapProposal(it, flights, airlines, passengersCount) }
        // first() below throws on an empty list, so this return has to stay ahead of it.
        if (proposals.isEmpty()) return null
        // Sorting uses unified price, which falls back to the gate price. sortedBy is stable, so
        // equal prices keep DTO order and the earlier proposal wins. For example, prices 120, 100,
        // 100 make the first 100 main. all keeps the DTO order, and baggage is the cheapest
        // proposal whose minBaggage is Included, or null when there is none.
        val proposalsByPrice = proposals.sortedBy { it.unifiedPrice.value }
        // signature falls back to the ticket id. Tag strings with no TicketTag of that origin are
        // dropped. badges starts as an empty mutable list.
        return MutableTicket(
            signature = dto.signature ?: dto.id,
            segments = dto.segments.map { mapSegment(it, flights, airports) },
            proposals = MutableTicket.MutableProposals(
                all = proposals,
                baggage = proposalsByPrice.firstOrNull { it.minBaggage is Baggage.Included },
            ).apply { main = proposalsByPrice.first() },
            popularity = dto.popularity,
            rating = dto.rating,
            tags = dto.tags.mapNotNull { tag -> TicketTag.values().firstOrNull { it.origin == tag } },
            badges = mutableListOf(),
        )
    }

    private fun mapSegment(
        dto: ChunkDto.SegmentDto,
        flights: List<Flight>,
        airports: Map<LocationIata, Airport>,
    ): TicketSegmentImpl {
        // dto.flights holds indices into the chunk's flight list. An index outside it throws here,
        // while proposal tariffs skip such indices.
        val segmentFlights = dto.flights.map { flights[it] }
        // There is one transfer per pair of consecutive flights, so n flights give n-1 transfers.
        // The transfer DTO is matched by position and may be missing, leaving only computed tags.
        // For example, flights A, B, C pair (A,B) with transfers[0] and (B,C) with transfers[1].
        val transfers = segmentFlights.zipWithNext().mapIndexed { index, (previous, next) ->
            mapTransfer(dto.transfers.getOrNull(index), previous, next, airports)
        }
        return TicketSegmentImpl(flights = segmentFlights, transfers = transfers)
    }

    private fun mapTransfer(
        dto: ChunkDto.TransferDto?,
        previous: Flight,
        next: Flight,
        airports: Map<LocationIata, Airport>,
    ): Transfer {
        // Measured between instants, so the result holds even though the two times are shown in
        // different airport zones. A negative result is under an hour and is tagged SHORT.
        val duration = Duration.between(previous.arrivalDateTime, next.departureDateTime)
        // DTO tag strings come first, with unknown ones dropped, then tags from flags and from the
        // flights. distinct drops repeats, keeping the first position.
        val tags = buildList {
            dto?.tags?.forEach { tag -> TransferTag.values().firstOrNull { it.origin == tag }?.let(::add) }
            // Arriving at one airport and leaving from another is tagged whatever the DTO says.
            if (previous.destination != next.origin) add(TransferTag.AIRPORT_CHANGE)
            if (dto?.night_transfer == true) add(TransferTag.OVERNIGHT)
            if (dto?.recheck_baggage == true) add(TransferTag.RECHECK_BAGGAGE)
            if (dto?.visa_rules?.required == true) add(TransferTag.VISA_REQUIRED)
            if (duration < SHORT_TRANSFER) add(TransferTag.SHORT)
            if (duration >= LONG_TRANSFER) add(TransferTag.LONG)
        }.distinct()
        // An airport missing from the map becomes a bare Airport holding only its code, so both
        // ends of a transfer are set.
        return TransferImpl(
            origin = airports[previous.destination] ?: Airport(null, previous.destination, null, null),
            destination = airports[next.origin] ?: Airport(null, next.origin, null, null),
            duration = duration,
            tags = tags,
        )
    }

    private fun mapProposal(
        dto: ChunkDto.ProposalDto,
        flights: List<Flight>,
        airlines: Airlines,
        passengersCount: Int,
    ): MutableProposal {
        // Both prices use passengersCount as units and keep the value as sent, without dividing
        // it. unified_price falls back to the gate price.
        val originPrice = dto.price.toPrice(passengersCount)
        return MutableProposal(
            id = ProposalId(dto.id),
            originPrice = originPrice,
            unifiedPrice = dto.unified_price?.toPrice(passengersCount) ?: originPrice,
            tariffs = dto.flight_terms.mapNotNull { (index, term) ->
                val flight = index.toIntOrNull()?.let(flights::getOrNull) ?: return@mapNotNull null
                // flight_terms keys are leg indices as text. A key that is not a number or that
                // points past the list drops its term: with three flights, key "2" maps flights[2]
                // and key "7" is skipped. The tariff is keyed by the flight's signature, or by the
                // index text when there is none, and two keys with the same signature keep the
                // later one.
                FlightSign(flight.signature ?: index) to mapTariff(term, airlines)
            }.toMap(),
            gateId = GateId(dto.agent_id.toString()),
            weight = dto.weight,
            badges = mutableListOf(),
        )
    }

    /**
     * An unknown trip_class gives null. The marketing carrier is null when airlines lacks it,
     * while the marketing airline is built from airline_id, or from the carrier code when
     * airline_id is absent.
     */
    private fun mapTariff(dto: ChunkDto.FlightTermDto, airlines: Airlines): Tariff =
        Tariff(
            code = dto.fare_code?.let(::TariffCode),
            tripClass = TripClass.values().firstOrNull { it.value == dto.trip_class },
            seatsAvailable = dto.seats_available,
            marketingCarrier = dto.marketing_carrier_designator?.let { airlines[CarrierIata(it.carrier)] },
            marketingAirline = dto.marketing_carrier_designator?.let { Airline(it.airline_id ?: it.carrier) },
            baggage = dto.baggage.toBaggage(),
            handbags = dto.handbags.toBaggage(),
            isCharter = dto.is_charter,
        )

    /**
     * A missing baggage DTO means Unknown. A positive count means Included with the weight as sent
     * and no dimensions, and any other count means NotIncluded. For example, count 2 and weight
     * 23.0 give Included(2, 23.0, null), while count 0 gives NotIncluded.
     */
    private fun ChunkDto.BaggageDto?.toBaggage(): Baggage = when {
        this == null -> Baggage.Unknown
        count > 0 -> Baggage.Included(count = count, weight = weight, dimensions = null)
        else -> Baggage.NotIncluded
    }

    private fun ChunkDto.PriceDto.toPrice(passengersCount: Int): Price =
        Price(value = value, currency = Currency(currency_code), units = passengersCount)
}
