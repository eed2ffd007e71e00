/*
 * Converts the server's reply to an assisted booking init call into domain models. InitResult
 * picks a success or failure result from the reply's status, and on success hands the payload to
 * AssistedBookingInitData, which calls one converter per part: airlines, airports, passenger
 * counts, tariffs, ticket and gate info. Tariff conversion joins each tariff with its own price
 * entry from shared pricing data and flags the selected one. Feature and baggage statuses are
 * decoded from keyed feature lists and from the baggage allowance mapper. The object holds no
 * state, so the functions can be called in any order.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.InitResponse
import cyvatix.flights.booking.assisted.data.api.model.InitResponse.AgentInfoDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponse.AirlineDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponse.AirportDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponse.InitStatusDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponse.InitSuccessDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponse.TariffDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponse.TariffFeatureStatusDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponse.TariffFeatureValueDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponse.TariffFeaturesDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponse.TicketDto
import cyvatix.flights.booking.assisted.data.api.model.PassengersCountDto
import cyvatix.flights.booking.assisted.data.api.model.RepriceResponse.PricingInfoDto
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Airline
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Airport
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.GateInfo
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Tariff
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffBaggageStatus
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffFeatureStatus
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Ticket
import cyvatix.flights.booking.assisted.domain.model.InitResult
import cyvatix.flights.booking.assisted.domain.model.PassengersCount

/**
 * Each function has the same name as the domain type it returns, and calls are told apart by their
 * arguments. Airline(it) with a DTO reaches the converter, while the named-argument call inside it
 * builds the domain object.
 */
internal object InitResultMapper {

    fun InitResult(initResponse: InitResponse): InitResult =
        when (initResponse.status) {
            InitStatusDto.SUCCESS -> {
                // A SUCCESS status without a success payload throws IllegalStateException here
                // rather than returning a Failure.
                val success = checkNotNull(initResponse.success)
                InitResult.Success(
                    initData = AssistedBookingInitData(success)
                )
            }
            // When the error block is missing, the message passed on is null, not an empty text.
            InitStatusDto.ERROR ->
                InitResult.Failure.GenericError(initResponse.error?.message)

            InitStatusDto.UNAVAILABLE ->
                InitResult.Failure.NotAvailableError

            InitStatusDto.UNKNOWN ->
                InitResult.Failure.UnknownError
        }

    /**
     * Airline and airport maps keep their original keys and convert only the values. A missing
     * additionalFeatures block becomes AdditionalFeatures.EMPTY instead of null.
     */
    fun AssistedBookingInitData(initSuccess: InitSuccessDto): AssistedBookingInitData =
        AssistedBookingInitData(
            airlines = initSuccess.airlines.mapValues { (_, it) ->
                Airline(it)
            },
            airports = initSuccess.airports.mapValues { (_, it) ->
                Airport(it)
            },
            passengersCount = PassengersCount(initSuccess.passengersCount),
            tariffs = initSuccess.tariffs.map {
                // Every tariff receives the same tariffsPriceInfo and selectedTariffId. Each one
                // finds its own price entry by id and is marked selected only when its id equals
                // selectedTariffId, so a null selected id leaves all tariffs unselected.
                Tariff(
                    tariff = it,
                    pricingInfoDto = initSuccess.tariffsPriceInfo,
                    selectedTariffId = initSuccess.selectedTariffId
                )
            },
            ticket = Ticket(initSuccess.ticket),
            gateInfo = GateInfo(initSuccess.agentInfo),
            currencyRates = initSuccess.currencyRates,
            additionalFeatures = initSuccess.additionalFeatures
                ?.let(AdditionalFeaturesMapper::AdditionalFeatures)
                ?: AdditionalFeatures.EMPTY,
            clickId = initSuccess.clickId,
            orderId = initSuccess.orderId,
        )

    fun Airline(airline: AirlineDto): Airline =
        Airline(
            id = airline.id,
            name = airline.name,
            lowCost = airline.lowCost
        )

    fun Airport(airport: AirportDto): Airport =
        Airport(
            name = airport.name,
            city = airport.city,
            country = airport.country,
            countryCode = airport.countryCode,
            cases = airport.cases
        )

    fun PassengersCount(passengersCount: PassengersCountDto): PassengersCount =
        PassengersCount(
            adults = passengersCount.adults,
            children = passengersCount.children,
            infants = passengersCount.infants
        )

    // Throws if the pricing info has no entry for this tariff
    fun Tariff(
        tariff: TariffDto,
        pricingInfoDto: PricingInfoDto,
        selectedTariffId: String?,
    ): Tariff =
        Tariff(
            id = tariff.id,
            name = tariff.name,
            link = tariff.link,
            tariffCode = tariff.tariffCode,
            features = TariffFeatures(tariff.features),
            paymentInfo = TariffPaymentInfoMapper.TariffPaymentInfo(
                pricingInfoDto.tariffs.first { it.id == tariff.id }.priceInfo,
                pricingInfoDto.currency
            ),
            isFlexible = false,
            isSelected = tariff.id == selectedTariffId,
        )

    /**
     * Six of the statuses are looked up by fixed keys in the main feature list, and a key that is
     * absent yields Unknown. A null other list becomes an empty list.
     */
    fun TariffFeatures(tariffFeatures: TariffFeaturesDto): TariffFeatures =
        TariffFeatures(
            baggage = TariffBaggageStatus(tariffFeatures.baggage),
            handbags = TariffBaggageStatus(tariffFeatures.handbags),
            changing = tariffFeatures.main
                .tariffFeatureStatus("changing"),
            chooseSeats = tariffFeatures.main
                .tariffFeatureStatus("can_choose_seats"),
            discountForChildrenWithParents = tariffFeatures.main
                .tariffFeatureStatus("discont_for_childrens_with_parents"),
            miles = tariffFeatures.main
                .tariffFeatureStatus("miles"),
            refund = tariffFeatures.main
                .tariffFeatureStatus("refund"),
            upgrade = tariffFeatures.main
                .tariffFeatureStatus("upgrade"),
            other = tariffFeatures.other ?: emptyList()
        )

    /**
     * There are three outcomes. If the allowance mapper yields null, the status is Unknown. An
     * allowance with 0 pieces gives NotAllowed, and one with 2 pieces gives Allowed carrying that
     * allowance.
     */
    fun TariffBaggageStatus(baggage: String?): TariffBaggageStatus =
        BaggageAllowanceMapper.BaggageAllowance(baggage)
            ?.let {
                // Zero pieces is read as an explicit "no baggage" answer, which is kept apart from
                // the Unknown case where no allowance could be produced.
                if (it.pieces == 0) {
                    TariffBaggageStatus.NotAllowed
                } else {
                    TariffBaggageStatus.Allowed(it)
                }
            }
            ?: TariffBaggageStatus.Unknown

    /**
     * On duplicate keys the first matching entry wins, and later entries are ignored.
     */
    fun List<TariffFeatureValueDto>.tariffFeatureStatus(key: String): TariffFeatureStatus =
        this.firstOrNull { it.key == key }?.let(::TariffFeatureStatus) ?: TariffFeatureStatus.Unknown

    fun TariffFeatureStatus(tariffFeatureValue: TariffFeatureValueDto): TariffFeatureStatus =
        when (tariffFeatureValue.status) {
            // ALLOWED and VALUE both become Allowed with the entry's raw value, so after mapping
            // the domain model cannot tell the two apart.
            TariffFeatureStatusDto.ALLOWED, TariffFeatureStatusDto.VALUE -> TariffFeatureStatus.Allowed(tariffFeatureValue.value)
            TariffFeatureStatusDto.NOT_ALLOWED -> TariffFeatureStatus.NotAllowed
            TariffFeatureStatusDto.FREE -> TariffFeatureStatus.Free
            TariffFeatureStatusDto.PAID -> TariffFeatureStatus.Paid
            TariffFeatureStatusDto.RESTRICT -> TariffFeatureStatus.Restrict
            TariffFeatureStatusDto.UNKNOWN -> TariffFeatureStatus.Unknown
        }

    /**
     * Term keys are turned into strings with toString. If two keys give the same string, mapKeys
     * keeps the last one. totalDuration is narrowed with toInt before it is stored.
     */
    fun Ticket(ticket: TicketDto): Ticket =
        Ticket(
            terms = ticket.terms.mapKeys { (key, _) ->
                key.toString()
            }.mapValues { (_, term) ->
                Term(term)
            },
            segments = ticket.segments.map { Segment(it) },
            segmentDurations = ticket.segmentDurations,
            segmentsTime = ticket.segmentsTime,
            segmentAirports = ticket.segmentAirports,
            maxStops = ticket.maxStops,
            stopsAirports = ticket.stopsAirports,
            maxStopDuration = ticket.maxStopDuration,
            minStopDuration = ticket.minStopDuration,
            totalDuration = ticket.totalDuration.toInt(),
            carriers = ticket.carriers,
            validatingCarrier = ticket.validatingCarrier,
            sign = ticket.sign,
            direct = ticket.isDirect
        )

    fun Term(term: TicketDto.TermDto): Ticket.Term =
        Ticket.Term(
            currency = term.currency,
            price = term.price,
            unifiedPrice = term.unifiedPrice,
            url = term.url
        )

    /**
     * A segment with null transfers gets an empty list, so callers never see null here.
     */
    fun Segment(segment: TicketDto.SegmentDto): Ticket.Segment =
        Ticket.Segment(
            flights = segment.flights.map { Flight(it) },
            transfers = segment.transfers?.map { Transfer(it) } ?: emptyList()
        )

    /**
     * Apart from technical stops, which keep only their airport and become an empty list when
     * null, every field is copied unchanged.
     */
    fun Flight(flight: TicketDto.FlightDto): Ticket.Flight =
        Ticket.Flight(
            number = flight.number,
            aircraft = flight.aircraft,
            arrival = flight.arrival,
            arrivalDate = flight.arrivalDate,
            arrivalTime = flight.arrivalTime,
            arrivalTimestamp = flight.arrivalTimestamp,
            localArrivalTimestamp = flight.localArrivalTimestamp,
            delay = flight.delay,
            departure = flight.departure,
            departureDate = flight.departureDate,
            departureTime = flight.departureTime,
            departureTimestamp = flight.departureTimestamp,
            localDepartureTimestamp = flight.localDepartureTimestamp,
            duration = flight.duration,
            equipment = flight.equipment,
            operatingCarrier = flight.operatingCarrier,
            operatedBy = flight.operatedBy,
            rating = flight.rating,
            technicalStops = flight.technicalStops
                ?.map { Ticket.Flight.TechnicalStop(it.airport) }
                ?: emptyList(),
            tripClass = flight.tripClass,
        )

    /**
     * The DTO's cityCode is stored in the domain's city field. Only the required flag is carried
     * over from the visa rules.
     */
    fun Transfer(transfer: TicketDto.TransferDto): Ticket.Transfer =
        Ticket.Transfer(
            at = transfer.at,
            to = transfer.to,
            airlines = transfer.airlines,
            airports = transfer.airports,
            countryCode = transfer.countryCode,
            city = transfer.cityCode,
            visaRules = Ticket.Transfer.VisaRules(
                required = transfer.visaRules.required
            )
        )

    /**
     * All six agent fields are copied one to one into the gate info.
     */
    fun GateInfo(agentInfo: AgentInfoDto): GateInfo =
        GateInfo(
            id = agentInfo.id,
            label = agentInfo.label,
            primaryColor = agentInfo.primaryColor,
            secondaryColor = agentInfo.secondaryColor,
            legalUrl = agentInfo.legalUrl,
            contactNumber = agentInfo.contactNumber
        )
}
