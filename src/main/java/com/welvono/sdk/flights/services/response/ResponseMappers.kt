/*
 * Converts a parsed flight search response body into the SDK's DTO graph. The entry point is
 * toSearchResultsResponseDto, which descends through tickets, flight legs, places, agents,
 * alliances, airlines, filter boundaries and direct flights. A mapper for a record with required
 * fields first runs its matching isValid*Source predicate and returns null when any of those
 * fields is absent; only after that check does it dereference them with !!. The list and map
 * helpers then drop those nulls with mapNotNull, so an incomplete item disappears from its
 * collection instead of throwing. Mappers without a predicate copy fields unchanged and have
 * non-null return types.
 */
package com.welvono.sdk.flights.services.response

import app.flights.mapping.isKnownBadgeType
import app.flights.mapping.parseBadgeType
import app.flights.mapping.toFlightType
import com.welvono.sdk.internal.domain.flights.AdditionalTariffInfoDTO
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.AirportsDTO
import com.welvono.sdk.internal.domain.flights.AlliancesDTO
import com.welvono.sdk.internal.domain.flights.BadgesDTO
import com.welvono.sdk.internal.domain.flights.BadgesMetaDTO
import com.welvono.sdk.internal.domain.flights.BaggageDTO
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.ColorsDTO
import com.welvono.sdk.internal.domain.flights.CountriesDTO
import com.welvono.sdk.internal.domain.flights.DatetimeDTO
import com.welvono.sdk.internal.domain.flights.DepartureArrivalTimeDTO
import com.welvono.sdk.internal.domain.flights.DirectFlightsDTO
import com.welvono.sdk.internal.domain.flights.DurationDTO
import com.welvono.sdk.internal.domain.flights.EquipmentDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesAirportsDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesBaggageDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesPriceDTO
import com.welvono.sdk.internal.domain.flights.IsFromConfigDTO
import com.welvono.sdk.internal.domain.flights.MarketingCarrierDesignatorDTO
import com.welvono.sdk.internal.domain.flights.MergedTermsInfoDTO
import com.welvono.sdk.internal.domain.flights.MetaDTO
import com.welvono.sdk.internal.domain.flights.MinimumFareDTO
import com.welvono.sdk.internal.domain.flights.NameDTO
import com.welvono.sdk.internal.domain.flights.OperatingCarrierDesignatorDTO
import com.welvono.sdk.internal.domain.flights.PassengersDTO
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.domain.flights.PriceDTO
import com.welvono.sdk.internal.domain.flights.ScheduleDTO
import com.welvono.sdk.internal.domain.flights.SearchParamsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsCoordinatesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TariffInfoDTO
import com.welvono.sdk.internal.domain.flights.TechnicalStopsDTO
import com.welvono.sdk.internal.domain.flights.TermsInfoDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentTransferDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentsDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.domain.flights.TransferDurationDTO
import com.welvono.sdk.internal.domain.flights.TransferTermsDTO
import com.welvono.sdk.internal.domain.flights.VisaRulesDTO

/**
 * isActual comes from the caller, not from the body. Tickets, flight legs and direct flights are
 * filtered lists, and airlines, agents, alliances and the places maps are filtered maps, so their
 * sizes can be smaller than in the body. meta is the only nested part left null when absent;
 * chunkId, lastUpdateTimestamp and order are copied as they are.
 */
internal fun SearchResultsResponseBody.toSearchResultsResponseDto(isActual: Boolean) = SearchResultsResponseDTO(
    isActual = isActual,
    chunkId = chunkId,
    lastUpdateTimestamp = lastUpdateTimestamp,
    tickets = tickets.toTicketsList(),
    flightLegs = flightLegs.toSearchResultsFlightLegsList(),
    airlines = airlines.toAirlineDtoMap(),
    places = places.toPlacesDto(),
    agents = agents.toAgentDtoMap(),
    alliances = alliances.toAllianceDtoMap(),
    searchParams = searchParams.toSearchParamsDto(),
    filterBoundaries = filterBoundaries.toFilterBoundariesDto(),
    meta = meta?.toMetaDto(),
    order = order,
    directFlights = directFlightsV2.toDirectFlightsList(),
)

/**
 * The receiver may be null, in which case isValidTicketSource is false and null is returned.
 * Segments and proposals are filtered item by item, so a ticket is still built when every segment
 * or proposal is dropped, leaving an empty list. Because of the ?. call, badges stay null when the
 * body has none; otherwise only known badge types are kept.
 */
internal fun TicketsResponseBody?.toTicketDto(): TicketsDTO? {
    return if (isValidTicketSource(this)) {
        TicketsDTO(
            id = this!!.id!!,
            segments = this.segments!!.toTicketSegmentsList(),
            proposals = this.proposals!!.toTicketProposalsList(),
            signature = this.signature!!,
            badges = this.badges?.toBadgesList(),
            position = this.position,
        )
    } else {
        null
    }
}

/**
 * The predicate also runs isValidCarrierSource and isValidEquipmentSource, so the nested
 * conversions below return values and the trailing !! after them does not throw. Technical stops
 * are filtered instead, so a stop without airportCode is removed rather than discarding the whole
 * leg.
 */
internal fun SearchResultsFlightLegsResponseBody.toFlightLegDto(): SearchResultsFlightLegsDTO? {
    return if (isValidFlightLegSource(this)) {
        SearchResultsFlightLegsDTO(
            origin = this.origin!!,
            destination = this.destination!!,
            localDepartureDateTime = this.localDepartureDateTime!!,
            localArrivalDateTime = this.localArrivalDateTime!!,
            departureUnixTimestamp = this.departureUnixTimestamp!!,
            arrivalUnixTimestamp = this.arrivalUnixTimestamp!!,
            operatingCarrierDesignator = this.operatingCarrierDesignator?.toOperatingCarrierDto()!!,
            equipment = this.equipment?.toEquipmentDto()!!,
            technicalStops = this.technicalStops!!.toTechnicalStopsList(),
            signature = this.signature!!,
        )
    } else {
        null
    }
}

/**
 * cheapestTicket has already passed isValidTicketSource inside isValidDirectFlightSource, so
 * toTicketDto returns a value here. exceptionMessage and schedule are not part of the check; a
 * missing schedule becomes null.
 */
internal fun DirectFlightsResponseBody.toDirectFlightsDto(): DirectFlightsDTO? {
    return if (isValidDirectFlightSource(this)) {
        DirectFlightsDTO(
            airlines = this.airlines!!,
            cheapestTicket = this.cheapestTicket!!.toTicketDto()!!,
            exceptionMessage = exceptionMessage,
            groupKey = this.groupKey!!,
            schedule = this.schedule?.toScheduleDto()
        )
    } else {
        null
    }
}

/**
 * visaRules is checked by isValidVisaRulesSource before this runs, so toVisaRulesDto yields a
 * value; tags are copied without any check.
 */
internal fun TicketSegmentTransferResponseBody.toTicketSegmentTransferDto(): TicketSegmentTransferDTO? {
    return if (isValidTicketSegmentTransferSource(this)) {
        TicketSegmentTransferDTO(
            nightTransfer = this.nightTransfer!!,
            recheckBaggage = this.recheckBaggage!!,
            visaRules = this.visaRules!!.toVisaRulesDto()!!,
            tags = this.tags,
        )
    } else {
        null
    }
}

/**
 * Only flights and transfers are required. Transfers are filtered one by one, so a segment whose
 * transfers are all incomplete keeps an empty transfer list, while flights is copied as is.
 */
internal fun TicketSegmentsResponseBody.toTicketSegmentsDto(): TicketSegmentsDTO? {
    return if (isValidTicketSegmentsSource(this)) {
        TicketSegmentsDTO(
            flights = this.flights!!,
            transfers = this.transfers!!.toTicketSegmentTransfersList(),
        )
    } else {
        null
    }
}

/**
 * Returns null only when isVirtualInterline is absent; toTransferTermsList drops such entries.
 */
internal fun TransferTermsResponseBody.toTransferTermsDto(): TransferTermsDTO? {
    return if (isValidTransferTermsSource(this)) {
        TransferTermsDTO(
            isVirtualInterline = this.isVirtualInterline!!
        )
    } else {
        null
    }
}

/**
 * The receiver may be null; a null body or a missing required flag both give null.
 */
internal fun VisaRulesResponseBody?.toVisaRulesDto(): VisaRulesDTO? {
    return if (isValidVisaRulesSource(this)) {
        VisaRulesDTO(
            required = this!!.required!!
        )
    } else {
        null
    }
}

/**
 * Each entry whose airline fails isValidAirlineSource is dropped, and the remaining entries keep
 * their keys. Keys come from the source map, so the rebuilt pairs cannot collide in toMap. For
 * example, {"A": complete, "B": missing iata} gives a map holding only "A".
 */
fun Map<String, AirlineResponseBody>.toAirlineDtoMap(): Map<String, AirlineDTO> {
    return mapNotNull { (key, value) ->
        value.toAirlineDto()?.let {
            key to it
        }
    }.toMap()
}

/**
 * carrier, airlineId and number must all be present, otherwise null. toFlightLegDto only reaches
 * this after isValidFlightLegSource has run the same check.
 */
internal fun OperatingCarrierDesignatorResponseBody?.toOperatingCarrierDto(): OperatingCarrierDesignatorDTO? {
    return if (isValidCarrierSource(this)) {
        OperatingCarrierDesignatorDTO(
            carrier = this!!.carrier!!,
            airlineId = this.airlineId!!,
            number = this.number!!,
        )
    } else {
        null
    }
}

/**
 * Same all-or-nothing rule as the carrier: code, type and name must all be non-null.
 */
internal fun EquipmentResponseBody?.toEquipmentDto(): EquipmentDTO? {
    return if (isValidEquipmentSource(this)) {
        EquipmentDTO(
            code = this!!.code!!,
            type = this.type!!,
            name = this.name!!,
        )
    } else {
        null
    }
}

/**
 * Each of the three maps is filtered by its own validator, so an airport can remain while its city
 * is dropped, or the reverse. Nothing here cross-checks cityCode or country against the other
 * maps.
 */
fun PlacesResponseBody.toPlacesDto(): PlacesDTO {
    return PlacesDTO(
        airports = this.airports.toAirportDtoMap(),
        cities = this.cities.toCityDtoMap(),
        countries = this.countries.toCountryDtoMap(),
    )
}

/**
 * Plain copy; passengers go through toPassengersDto, which never filters or returns null.
 */
fun SearchParamsResponse.toSearchParamsDto(): SearchParamsDTO {
    return SearchParamsDTO(
        passengers = this.passengers.toPassengersDto(),
        sourceKind = this.sourceKind,
        tripClass = this.tripClass,
    )
}

fun PassengersResponseBody.toPassengersDto(): PassengersDTO {
    return PassengersDTO(
        adults = this.adults,
        children = this.children,
        infants = this.infants,
    )
}

/**
 * No field here is required. Each nested block is converted only when present and otherwise stays
 * null. Unlike the places maps, the airports and departureArrivalTime maps keep every entry
 * because their element mappers cannot fail. The remaining fields are passed through unchanged.
 */
fun FilterBoundariesResponseBody.toFilterBoundariesDto(): FilterBoundariesDTO {
    return FilterBoundariesDTO(
        agents = this.agents,
        airlines = this.airlines,
        alliances = this.alliances,
        airports = this.airports?.toFilterBoundariesAirportsDtoMap(),
        baggage = this.baggage?.toFilterBoundariesBaggageDto(),
        price = this.price?.toFilterBoundariesPriceDto(),
        departureArrivalTime = this.departureArrivalTime?.toDepartureArrivalTimeDtoMap(),
        transfersCount = this.transfersCount,
        transfersDuration = this.transfersDuration?.toTransferDurationDto(),
        transfersAirports = this.transfersAirports,
        hasTransfersWithAirportChange = this.hasTransfersWithAirportChange,
        hasNightTransfers = this.hasNightTransfers,
    )
}

/**
 * The three counts are copied as given; nothing here relates filtered, total and direct counts to
 * each other.
 */
fun MetaResponseBody.toMetaDto(): MetaDTO {
    return MetaDTO(
        filteredTicketsCount = this.filteredTicketsCount,
        totalTicketsCount = this.totalTicketsCount,
        directTicketsCount = this.directTicketsCount,
    )
}

/**
 * Both currencyCode and value are needed; a price with only one of them becomes null. The receiver
 * may itself be null.
 */
fun PriceResponseBody?.toPriceDto(): PriceDTO? {
    return if (isValidPriceSource(this)) {
        PriceDTO(
            currencyCode = this!!.currencyCode!!,
            value = this.value!!,
        )
    } else {
        null
    }
}

/**
 * Only default is required; from, lookAt, to, where and which may each be null in the result.
 */
fun NameResponseBody?.toNameDto(): NameDTO? {
    return if (isValidNameSource(this)) {
        NameDTO(
            default = this!!.default!!,
            from = this.from,
            lookAt = this.lookAt,
            to = this.to,
            where = this.where,
            which = this.which,
        )
    } else {
        null
    }
}

/**
 * Both lat and lng are needed; a point with only one of them gives null.
 */
fun SearchResultsCoordinatesResponseBody?.toCoordinatesDto(): SearchResultsCoordinatesDTO? {
    return if (isValidCoordinatesSource(this)) {
        SearchResultsCoordinatesDTO(
            lat = this!!.lat!!,
            lng = this.lng!!,
        )
    } else {
        null
    }
}

/**
 * Null when airportCode is missing; toTechnicalStopsList then removes the stop.
 */
internal fun TechnicalStopsResponseBody.toTechnicalStopDto(): TechnicalStopsDTO? {
    return if (isValidTechnicalStopSource(this)) {
        TechnicalStopsDTO(
            airportCode = this.airportCode!!
        )
    } else {
        null
    }
}

/**
 * fareCode, tripClass, isCharter and mergedTermsInfo are required. The marketing carrier
 * designator, baggage, handbags and additional tariff info are optional and become null when
 * absent. Baggage and handbags both reuse toBaggageDto, and seatsAvailable is copied unchecked.
 */
internal fun TicketProposalsFlightTermResponseBody.toTicketProposalFlightTermDto(): TicketProposalsFlightTermDTO? {
    return if (isValidTicketProposalFlightTermSource(this)) {
        TicketProposalsFlightTermDTO(
            fareCode = this.fareCode!!,
            tripClass = this.tripClass!!,
            seatsAvailable = this.seatsAvailable,
            marketingCarrierDesignator = this.marketingCarrierDesignator?.toMarketingCarrierDesignatorDto(),
            baggage = this.baggage?.toBaggageDto(),
            handbags = this.handbags?.toBaggageDto(),
            additionalTariffInfo = this.additionalTariffInfo?.toAdditionalTariffInfoDto(),
            isCharter = this.isCharter!!,
            mergedTermsInfo = this.mergedTermsInfo!!.toMergedTermsInfoDto()
        )
    } else {
        null
    }
}

/**
 * Each of the three prices is checked with isValidPriceSource inside the predicate, so toPriceDto
 * returns a value and the !! after it holds. minimumFare is the only optional part. flightTerms is
 * filtered by key, and transferTerms is a list of lists whose inner lists are each filtered while
 * the outer size is kept.
 */
internal fun TicketProposalsResponseBody.toTicketProposalDto(): TicketProposalsDTO? {
    return if (isValidTicketProposalSource(this)) {
        TicketProposalsDTO(
            id = this.id!!,
            price = this.price!!.toPriceDto()!!,
            pricePerPerson = this.pricePerPerson!!.toPriceDto()!!,
            agentId = this.agentId!!,
            flightTerms = this.flightTerms!!.toTicketProposalFlightTermDtoMap(),
            transferTerms = this.transferTerms!!.toTransferTermsListList(),
            unifiedPrice = this.unifiedPrice!!.toPriceDto()!!,
            fromMainAirline = this.fromMainAirline!!,
            minimumFare = this.minimumFare?.toMinimumFareDto(),
        )
    } else {
        null
    }
}

/**
 * arrivalTime and departureTime use the DurationDTO shape while tripDuration uses
 * TransferDurationDTO; each is converted only when present, and arrivalDate is copied unchanged.
 */
fun DepartureArrivalTimeResponseBody.toDepartureArrivalTimeDto(): DepartureArrivalTimeDTO {
    return DepartureArrivalTimeDTO(
        arrivalDate = this.arrivalDate,
        arrivalTime = this.arrivalTime?.toDurationDto(),
        departureTime = this.departureTime?.toDurationDto(),
        tripDuration = this.tripDuration?.toTransferDurationDto()
    )
}

/**
 * Field-for-field copy with no validation, so it never returns null.
 */
fun FilterBoundariesAirportsResponseBody.toFilterBoundariesAirportsDto(): FilterBoundariesAirportsDTO {
    return FilterBoundariesAirportsDTO(
        arrival = this.arrival,
        departure = this.departure,
    )
}

fun FilterBoundariesPriceResponseBody.toFilterBoundariesPriceDto(): FilterBoundariesPriceDTO {
    return FilterBoundariesPriceDTO(
        min = this.min,
        max = this.max
    )
}


/**
 * Copies min, max, buckets and bucketWidth unchanged; no check relates them to each other.
 */
fun DurationResponseBody.toDurationDto(): DurationDTO {
    return DurationDTO(
        min = this.min,
        max = this.max,
        buckets = this.buckets,
        bucketWidth = this.bucketWidth,
    )
}

fun MarketingCarrierDesignatorResponseBody.toMarketingCarrierDesignatorDto(): MarketingCarrierDesignatorDTO {
    return MarketingCarrierDesignatorDTO(
        carrier = this.carrier,
        airlineId = this.airlineId,
        number = this.number,
    )
}

/**
 * Used for both baggage and handbags in flight terms and minimum fares; every field is copied
 * without validation.
 */
fun Baggage.toBaggageDto(): BaggageDTO {
    return BaggageDTO(
        count = this.count,
        weight = this.weight,
        width = this.width,
        height = this.height,
        length = this.length,
        sumDimension = this.sumDimension,
        totalWeight = this.totalWeight,
    )
}

/**
 * Each of the four tariff entries is optional and goes through toTariffInfoDto only when present.
 */
fun AdditionalTariffInfoResponseBody.toAdditionalTariffInfoDto(): AdditionalTariffInfoDTO {
    return AdditionalTariffInfoDTO(
        returnBeforeFlight = this.returnBeforeFlight?.toTariffInfoDto(),
        returnAfterFlight = this.returnAfterFlight?.toTariffInfoDto(),
        changeBeforeFlight = this.changeBeforeFlight?.toTariffInfoDto(),
        changeAfterFlight = this.changeAfterFlight?.toTariffInfoDto(),
    )
}


/**
 * All eight entries are optional and each goes through toTermsInfoDto, so a body with none of them
 * yields a DTO of nulls.
 */
fun MergedTermsInfoResponseBody.toMergedTermsInfoDto(): MergedTermsInfoDTO {
    return MergedTermsInfoDTO(
        seatAtRegistration = this.seatAtRegistration?.toTermsInfoDto(),
        seatAtPurchase = this.seatAtPurchase?.toTermsInfoDto(),
        returnBeforeFlight = this.returnBeforeFlight?.toTermsInfoDto(),
        returnAfterFlight = this.returnAfterFlight?.toTermsInfoDto(),
        changeBeforeFlight = this.changeBeforeFlight?.toTermsInfoDto(),
        changeAfterFlight = this.changeAfterFlight?.toTermsInfoDto(),
        baggage = this.baggage?.toTermsInfoDto(),
        handbags = this.handbags?.toTermsInfoDto(),
    )
}

/**
 * Combines BaggageDTO entries for baggage and handbags with TariffInfoDTO entries for returns and
 * changes; all are optional.
 */
internal fun MinimumFareResponseBody.toMinimumFareDto(): MinimumFareDTO {
    return MinimumFareDTO(
        baggage = this.baggage?.toBaggageDto(),
        handbags = this.handbags?.toBaggageDto(),
        returnBeforeFlight = this.returnBeforeFlight?.toTariffInfoDto(),
        returnAfterFlight = this.returnAfterFlight?.toTariffInfoDto(),
        changeBeforeFlight = this.changeBeforeFlight?.toTariffInfoDto(),
        changeAfterFlight = this.changeAfterFlight?.toTariffInfoDto(),
    )
}

/**
 * name is a map converted with toNameDtoMap, so name entries without default are dropped while the
 * airport itself is kept. isValidAirportSource requires coordinates with both lat and lng, so the
 * !! after toCoordinatesDto holds. hasTransitZone is not required.
 */
fun AirportResponse?.toAirportDto(): AirportsDTO? {
    return if (isValidAirportSource(this)) {
        AirportsDTO(
            name = this!!.name!!.toNameDtoMap(),
            code = this.code!!,
            cityCode = this.cityCode!!,
            coordinates = this.coordinates!!.toCoordinatesDto()!!,
            hasTransitZone = this.hasTransitZone,
        )
    } else {
        null
    }
}

/**
 * available is copied. penalty becomes null both when it is missing and when it lacks a currency
 * code or value.
 */
fun TariffInfoResponseBody.toTariffInfoDto(): TariffInfoDTO {
    return TariffInfoDTO(
        available = this.available,
        penalty = this.penalty?.toPriceDto()
    )
}

/**
 * Straight copy of three fields; nothing is required.
 */
fun IsFromConfigResponseBody.toIsFromConfigDto(): IsFromConfigDTO {
    return IsFromConfigDTO(
        available = this.available,
        penaltyCurrencyCode = this.penaltyCurrencyCode,
        penaltyValue = this.penaltyValue,
    )
}

/**
 * id, gateName and label are required; label is a name map filtered entry by entry, so it can end
 * up empty.
 */
fun AgentsResponseBody?.toAgentDto(): AgentsDTO? {
    return if (isValidAgentSource(this)) {
        AgentsDTO(
            id = this!!.id!!,
            gateName = this.gateName!!,
            label = this.label!!.toNameDtoMap(),
        )
    } else {
        null
    }
}

/**
 * All five fields are required. airports is copied as given and is not checked against the places
 * airport map.
 */
fun CitiesResponseBody?.toCityDto(): CitiesDTO? {
    return if (isValidCitySource(this)) {
        CitiesDTO(
            code = this!!.code!!,
            name = this.name!!.toNameDtoMap(),
            country = this.country!!,
            timezone = this.timezone!!,
            airports = this.airports!!
        )
    } else {
        null
    }
}

/**
 * code and name are required, and name is filtered through toNameDtoMap.
 */
fun CountriesResponseBody?.toCountryDto(): CountriesDTO? {
    return if (isValidCountrySource(this)) {
        CountriesDTO(
            code = this!!.code!!,
            name = this.name!!.toNameDtoMap()
        )
    } else {
        null
    }
}

/**
 * id and name are required; name is copied directly rather than going through toNameDtoMap.
 */
fun AllianceResponse?.toAllianceDto(): AlliancesDTO? {
    return if (isValidAllianceSource(this)) {
        AlliancesDTO(
            id = this!!.id!!,
            name = this.name!!,
        )
    } else {
        null
    }
}

/**
 * iata, isLowcost and name are required. allianceId is optional and is not checked against the
 * alliances map.
 */
fun AirlineResponseBody.toAirlineDto(): AirlineDTO? {
    return if (isValidAirlineSource(this)) {
        with(this) {
            AirlineDTO(
                iata = this.iata!!,
                isLowcost = this.isLowcost!!,
                name = this.name!!.toNameDtoMap(),
                allianceId = allianceId,
            )
        }
    } else {
        null
    }
}

/**
 * departure and returns are converted entry by entry with no filtering; a missing list stays null.
 */
fun ScheduleResponseBody.toScheduleDto(): ScheduleDTO {
    return ScheduleDTO(
        departure = this.departure?.toDatetimeList(),
        returns = this.returns?.toDatetimeList(),
    )
}

fun DatetimeResponseBody.toDatetimeDto(): DatetimeDTO {
    return DatetimeDTO(
        datetime = this.datetime
    )
}

/**
 * Same four fields as toDurationDto, copied unchanged into a TransferDurationDTO.
 */
fun TransferDurationResponseBody.toTransferDurationDto(): TransferDurationDTO {
    return TransferDurationDTO(
        min = this.min,
        max = this.max,
        buckets = this.buckets,
        bucketWidth = this.bucketWidth
    )
}

/**
 * Straight copy of the three baggage filter values.
 */
fun FilterBoundariesBaggageResponseBody.toFilterBoundariesBaggageDto(): FilterBoundariesBaggageDTO {
    return FilterBoundariesBaggageDTO(
        fullBaggage = this.fullBaggage,
        noBaggage = this.noBaggage,
        largeHandbag = this.largeHandbag
    )
}

fun ColorsResponseBody.toColorsDto(): ColorsDTO {
    return ColorsDTO(
        light = this.light,
        dark = this.dark
    )
}

/**
 * colors is converted directly with toColorsDto; type and name are copied.
 */
fun BadgesMetaResponseBody.toBadgesMetaDto(): BadgesMetaDTO {
    return BadgesMetaDTO(
        type = this.type,
        name = this.name,
        colors = this.colors.toColorsDto()
    )
}

/**
 * parseBadgeType runs with no check of its own here; toBadgesList calls this only after
 * isKnownBadgeType accepted the type.
 */
fun BadgesResponse.toBadgesDto(): BadgesDTO {
    return BadgesDTO(
        type = this.type.parseBadgeType(),
        meta = this.meta.toBadgesMetaDto()
    )
}


/**
 * isFromConfig is the only field and is converted only when present.
 */
fun TermsInfoResponseBody.toTermsInfoDto(): TermsInfoDTO {
    return TermsInfoDTO(
        isFromConfig = this.isFromConfig?.toIsFromConfigDto(),
    )
}

//region LISTs & MAPs

fun Map<String, AirportResponse>.toAirportDtoMap(): Map<String, AirportsDTO> {
    // Same rule as toAirlineDtoMap: airports failing isValidAirportSource are dropped, and the
    // others keep their keys.
    return mapNotNull { (key, value) ->
        value.toAirportDto()?.let {
            key to it
        }
    }.toMap()
}

/**
 * Cities failing isValidCitySource are dropped, and the others keep their keys.
 */
fun Map<String, CitiesResponseBody>.toCityDtoMap(): Map<String, CitiesDTO> {
    return mapNotNull { (key, value) ->
        value.toCityDto()?.let { key to it }
    }.toMap()
}

/**
 * Countries without code or name are dropped.
 */
fun Map<String, CountriesResponseBody>.toCountryDtoMap(): Map<String, CountriesDTO> {
    return mapNotNull { (key, value) ->
        value.toCountryDto()?.let { key to it }
    }.toMap()
}

/**
 * Alliances without id or name are dropped.
 */
fun Map<String, AllianceResponse>.toAllianceDtoMap(): Map<String, AlliancesDTO> {
    return mapNotNull { (key, value) ->
        value.toAllianceDto()?.let { key to it }
    }.toMap()
}

/**
 * Agents missing id, gateName or label are dropped.
 */
fun Map<String, AgentsResponseBody>.toAgentDtoMap(): Map<String, AgentsDTO> {
    return mapNotNull { (key, value) ->
        value.toAgentDto()?.let { key to it }
    }.toMap()
}

/**
 * Uses map rather than mapNotNull because the element mapper never returns null, so the output has
 * as many entries as the input.
 */
fun Map<String, DepartureArrivalTimeResponseBody>.toDepartureArrivalTimeDtoMap(): Map<String, DepartureArrivalTimeDTO> {
    return map { (key, value) -> key to value.toDepartureArrivalTimeDto() }.toMap()
}

/**
 * Keeps every entry, for the same reason as toDepartureArrivalTimeDtoMap.
 */
fun Map<String, FilterBoundariesAirportsResponseBody>.toFilterBoundariesAirportsDtoMap(): Map<String, FilterBoundariesAirportsDTO> {
    return map { (key, value) -> key to value.toFilterBoundariesAirportsDto() }.toMap()
}

/**
 * Entries whose name has no default are removed, so a map with only such entries becomes empty.
 */
fun Map<String, NameResponseBody>.toNameDtoMap(): Map<String, NameDTO> {
    return mapNotNull { (key, value) ->
        value.toNameDto()?.let { key to it }
    }.toMap()
}

/**
 * A null receiver gives an empty list. Badges whose type isKnownBadgeType rejects are skipped, and
 * the others keep their order.
 */
fun List<BadgesResponse>?.toBadgesList(): List<BadgesDTO> {
    return buildList {
        this@toBadgesList?.forEach { badge ->
            if (badge.type.isKnownBadgeType()) {
                add(badge.toBadgesDto())
            }
        }
    }
}

internal fun List<TicketsResponseBody>.toTicketsList(): List<TicketsDTO> {
    // Tickets failing isValidTicketSource are removed; the order of the rest is kept.
    return mapNotNull { it.toTicketDto() }
}

internal fun List<TicketProposalsResponseBody>.toTicketProposalsList(): List<TicketProposalsDTO> {
    // Proposals failing isValidTicketProposalSource are removed.
    return mapNotNull { it.toTicketProposalDto() }
}

internal fun List<TicketSegmentsResponseBody>.toTicketSegmentsList(): List<TicketSegmentsDTO> {
    // Segments without flights or transfers are removed.
    return mapNotNull { it.toTicketSegmentsDto() }
}

internal fun List<TicketSegmentTransferResponseBody>.toTicketSegmentTransfersList(): List<TicketSegmentTransferDTO> {
    // Transfers missing a flag or complete visa rules are removed.
    return mapNotNull { it.toTicketSegmentTransferDto() }
}

internal fun List<TransferTermsResponseBody>.toTransferTermsList(): List<TransferTermsDTO> {
    return mapNotNull { it.toTransferTermsDto() }
}

internal fun List<List<TransferTermsResponseBody>>.toTransferTermsListList(): List<List<TransferTermsDTO>> {
    // toTransferTermsList never returns null, so no inner list is dropped and the outer size
    // matches the input. For example, [[valid, missing flag], []] becomes [[dto], []].
    return mapNotNull { it.toTransferTermsList() }
}

internal fun List<SearchResultsFlightLegsResponseBody>.toSearchResultsFlightLegsList(): List<SearchResultsFlightLegsDTO> {
    // Legs failing isValidFlightLegSource, including those with an incomplete carrier or
    // equipment, are removed.
    return mapNotNull { it.toFlightLegDto() }
}

internal fun List<TechnicalStopsResponseBody>.toTechnicalStopsList(): List<TechnicalStopsDTO> {
    // Stops without airportCode are removed.
    return mapNotNull { it.toTechnicalStopDto() }
}

internal fun List<DirectFlightsResponseBody>.toDirectFlightsList(): List<DirectFlightsDTO> {
    // Direct flights whose cheapest ticket or required fields are incomplete are removed.
    return mapNotNull { it.toDirectFlightsDto() }
}

internal fun Map<String, TicketProposalsFlightTermResponseBody>.toTicketProposalFlightTermDtoMap(): Map<String, TicketProposalsFlightTermDTO> {
    // Flight terms failing isValidTicketProposalFlightTermSource are removed, and the others keep
    // their keys.
    return mapNotNull { (key, value) ->
        value.toTicketProposalFlightTermDto()?.let { key to it }
    }.toMap()
}

fun List<DatetimeResponseBody>.toDatetimeList(): List<DatetimeDTO> {
    // Every entry is converted; toDatetimeDto cannot fail.
    return map { it.toDatetimeDto() }
}

/**
 * Used by both toTicketDto and isValidDirectFlightSource. It checks only that the four fields
 * toTicketDto dereferences with !! are present; the contents of segments and proposals are
 * filtered later, not here.
 */
internal fun isValidTicketSource(ticket: TicketsResponseBody?): Boolean =
    ticket != null &&
            ticket.id != null &&
            ticket.segments != null &&
            ticket.proposals != null &&
            ticket.signature != null

/**
 * The nested carrier and equipment checks make the whole leg fail when either inner record is
 * incomplete. Technical stops only need to be present, because their items are filtered
 * separately.
 */
private fun isValidFlightLegSource(leg: SearchResultsFlightLegsResponseBody?): Boolean =
    leg != null &&
            leg.origin != null &&
            leg.destination != null &&
            leg.localDepartureDateTime != null &&
            leg.localArrivalDateTime != null &&
            leg.departureUnixTimestamp != null &&
            leg.arrivalUnixTimestamp != null &&
            leg.operatingCarrierDesignator != null &&
            isValidCarrierSource(leg.operatingCarrierDesignator) &&
            leg.equipment != null &&
            isValidEquipmentSource(leg.equipment) &&
            leg.technicalStops != null &&
            leg.signature != null


/**
 * Takes a non-null receiver. exceptionMessage and schedule are not checked, while the cheapest
 * ticket must pass the full ticket check.
 */
private fun isValidDirectFlightSource(directFlight: DirectFlightsResponseBody): Boolean =
    directFlight.airlines != null &&
            directFlight.cheapestTicket != null &&
            isValidTicketSource(directFlight.cheapestTicket) &&
            directFlight.groupKey != null

/**
 * Only presence is checked; the transfer items are validated later by
 * toTicketSegmentTransfersList.
 */
private fun isValidTicketSegmentsSource(segment: TicketSegmentsResponseBody): Boolean =
    segment.flights != null &&
            segment.transfers != null

/**
 * visaRules must be present and carry required, otherwise the transfer is rejected.
 */
private fun isValidTicketSegmentTransferSource(transfer: TicketSegmentTransferResponseBody): Boolean =
    transfer.nightTransfer != null &&
            transfer.recheckBaggage != null &&
            transfer.visaRules != null &&
            isValidVisaRulesSource(transfer.visaRules)

private fun isValidTransferTermsSource(terms: TransferTermsResponseBody): Boolean =
    terms.isVirtualInterline != null

/**
 * Passes only for a non-null body whose required field is set.
 */
private fun isValidVisaRulesSource(visaRules: VisaRulesResponseBody?): Boolean =
    visaRules != null &&
            visaRules?.required != null

private fun isValidCarrierSource(carrier: OperatingCarrierDesignatorResponseBody?): Boolean =
    carrier != null &&
            carrier?.carrier != null &&
            carrier?.airlineId != null &&
            carrier?.number != null

private fun isValidEquipmentSource(equipment: EquipmentResponseBody?): Boolean =
    equipment != null &&
            equipment?.code != null &&
            equipment?.type != null &&
            equipment?.name != null

private fun isValidPriceSource(price: PriceResponseBody?): Boolean =
    price != null &&
            price?.currencyCode != null &&
            price?.value != null

private fun isValidNameSource(name: NameResponseBody?): Boolean =
    name != null &&
            name?.default != null

private fun isValidCoordinatesSource(coordinates: SearchResultsCoordinatesResponseBody?): Boolean =
    coordinates != null &&
            coordinates?.lat != null &&
            coordinates?.lng != null

private fun isValidTechnicalStopSource(stop: TechnicalStopsResponseBody?): Boolean =
    stop != null && stop?.airportCode != null

/**
 * Each price is checked both for presence and for a complete currency code and value. flightTerms
 * and transferTerms are checked only for presence, since their contents are filtered later.
 */
private fun isValidTicketProposalSource(proposal: TicketProposalsResponseBody?): Boolean =
    proposal != null &&
            proposal?.id != null &&
            proposal?.price != null &&
            isValidPriceSource(proposal?.price) &&
            proposal?.pricePerPerson != null &&
            isValidPriceSource(proposal?.pricePerPerson) &&
            proposal?.agentId != null &&
            proposal?.flightTerms != null &&
            proposal?.transferTerms != null &&
            proposal?.unifiedPrice != null &&
            isValidPriceSource(proposal?.unifiedPrice) &&
            proposal?.fromMainAirline != null

/**
 * The marketing carrier designator, baggage, handbags and additional tariff info are not checked,
 * so they can be absent.
 */
private fun isValidTicketProposalFlightTermSource(term: TicketProposalsFlightTermResponseBody?): Boolean =
    term != null &&
            term?.fareCode != null &&
            term?.tripClass != null &&
            term?.isCharter != null &&
            term?.mergedTermsInfo != null

/**
 * Coordinates are checked only through isValidCoordinatesSource, which also rejects null;
 * hasTransitZone is not checked.
 */
private fun isValidAirportSource(airport: AirportResponse?): Boolean =
    airport != null &&
            airport?.name != null &&
            airport?.code != null &&
            airport?.cityCode != null &&
            isValidCoordinatesSource(airport?.coordinates)

private fun isValidAgentSource(agent: AgentsResponseBody?): Boolean =
    agent != null &&
            agent?.id != null &&
            agent?.gateName != null &&
            agent?.label != null

/**
 * airports must be present even though it may be empty.
 */
private fun isValidCitySource(city: CitiesResponseBody?): Boolean =
    city != null &&
            city?.code != null &&
            city?.name != null &&
            city?.country != null &&
            city?.timezone != null &&
            city?.airports != null

private fun isValidCountrySource(country: CountriesResponseBody?): Boolean =
    country != null && country?.code != null && country?.name != null

private fun isValidAllianceSource(alliance: AllianceResponse?): Boolean =
    alliance != null && alliance?.id != null && alliance?.name != null

/**
 * allianceId is not checked and may be null.
 */
private fun isValidAirlineSource(airline: AirlineResponseBody?): Boolean =
    airline != null &&
            airline?.iata != null &&
            airline?.isLowcost != null &&
            airline?.name != null
