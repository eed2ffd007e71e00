/*
 * Turns one ticket and its search context into a flat list of UI items for a ticket detail screen.
 * The list holds a price and baggage header, then a title, an optional schedule strip and one
 * transporter item per flight leg for the first segment, and again for the last segment when there
 * is more than one. Segments refer to legs by index into the shared flightLegs list. Each leg's
 * airports resolve to cities through places, and carriers through airlines. Every builder reads
 * the display-price preference, the selected language and the locale flow's current value at call
 * time, so a rebuild picks up changes to them.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import app.flights.mapping.toSinglePriceTerm
import app.flights.mapping.toSinglePriceTerms
import app.flights.ticketcard.FlightHeaderItem
import app.flights.ticketcard.FlightTimesItem
import app.flights.ticketcard.TicketCardHeaderItem
import app.flights.ticketcard.TicketCardTransporterItem
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.flights.ui.utils.AirlineKeyFormatter
import com.welvono.sdk.flights.ui.utils.TransferData
import com.welvono.sdk.flights.ui.viewmodels.CurrencyProvider
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.Agent
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentTransferDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentsDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.LayoutDirectionUtils
import com.welvono.sdk.internal.ui.utils.isEnglish
import com.welvono.sdk.internal.utils.DateTimeUtils
import com.welvono.sdk.internal.utils.PriceFormatter
import java.time.LocalDateTime
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps no state between calls besides its constructor dependencies. The context supplies strings
 * and RTL detection, the preferences supply the price mode and selected language, and the locale
 * flow is sampled through value on each localization.
 */
internal class TicketDetailsItemsBuilder(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: StateFlow<String>,
) {
    /**
     * Builds the items in display order. The header receives isLowCost as its filter flag, and the
     * legs receive isSchedulesInTickets in their isLowCost slot. Only the first segment and, when
     * there is more than one, the last segment are visited, so segments between them add no items.
     * An empty segments list throws NoSuchElementException from first().
     */
    fun buildItems(
        ticket: TicketsDTO,
        ticketSchedules: TicketScheduleResponseDTO?,
        agents: Map<String, AgentsDTO>,
        isLowCost: Boolean,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO,
        airlines: Map<String, AirlineDTO>,
        isSchedulesInTickets: Boolean,
        ticketsInfo: TicketsInfo?,
    ): List<Item> {
        return buildList {
            add(buildTicketHeader(ticket, agents, isLowCost, isSchedulesInTickets))

            add(buildSegmentTitle(ticket.segments.first(), flightLegs, places))
            // Schedule strips appear only when schedule data was passed; false makes
            // buildScheduleItem read the departures list.
            if (ticketSchedules != null) {
                add(buildScheduleItem(ticketSchedules, false, ticketsInfo, ticket.segments.first(), flightLegs, places))
            }
            addSegmentItems(this, ticket.segments.first(), flightLegs, places, airlines, isSchedulesInTickets)
            // The second block uses last() and passes true, so its schedule strip reads the
            // returns list instead of departures.
            if (ticket.segments.size > 1) {
                add(buildSegmentTitle(ticket.segments.last(), flightLegs, places))
                if (ticketSchedules != null) {
                    add(buildScheduleItem(ticketSchedules, true, ticketsInfo, ticket.segments.last(), flightLegs, places))
                }
                addSegmentItems(this, ticket.segments.last(), flightLegs, places, airlines, isSchedulesInTickets)
            }
        }
    }

    /**
     * Picks the cheapest proposal under the active price mode, gathers the other proposals from
     * the same agent, then derives the displayed price and the baggage state from them. isFiltered
     * means the user wants baggage included, so the shown proposal becomes the cheapest one with
     * baggage. isSchedulesInTickets is not read here.
     */
    private fun buildTicketHeader(
        ticket: TicketsDTO,
        agents: Map<String, AgentsDTO>,
        isFiltered: Boolean,
        isSchedulesInTickets: Boolean,
    ): TicketCardHeaderItem {
        fun evaluateTotalPrice(term: TicketProposalsDTO) = term.price.value.toDouble()
        fun evaluateSinglePrice(term: TicketProposalsDTO) = term.pricePerPerson.value.toDouble()

        // Ranking follows what the user sees: per-person prices in SINGLE mode, total prices
        // otherwise.
        val evaluateFunction = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value) {
            ::evaluateSinglePrice
        } else {
            ::evaluateTotalPrice
        }

        // minBy throws NoSuchElementException when the ticket has no proposals.
        val selectedProposalAgent = ticket.proposals.minBy(evaluateFunction)

        // Groups proposals by agent to keep only the selected agent's offers; the empty fallback
        // keeps the lookup from failing.
        val zippedProposals = ticket.proposals.groupBy { it.agentId }
        val zipped = zippedProposals[selectedProposalAgent.agentId] ?: emptyList()

        val mainProposal = selectedProposalAgent.toSinglePriceTerm()

        // The main proposal is also in zipped because it shares the agent id, so it appears twice
        // here. The min lookups below are unaffected by the duplicate.
        val allProposals = zipped.toSinglePriceTerms() + mainProposal

        // Lists every agent in the map with a localized label, whether or not the agent has a
        // proposal on this ticket.
        val agentsList = mutableListOf<Agent>()
        agents.forEach {
            agentsList.add(
                Agent(
                    id = it.value.id,
                    name = AgentLabels.localize(
                        label = it.value.label,
                        languageId = commonPrefs.selectedLanguage,
                        appLanguage = locale.value,
                    ),
                )
            )
        }

        // Matches on the agent's id field rather than the map key. first() throws if no agent
        // carries the selected proposal's agent id.
        val mainAgent = agents
            .filter { it.value.id == selectedProposalAgent.agentId }
            .values.first()
        val agent = Agent(
            id = mainAgent.id,
            name = AgentLabels.localize(
                label = mainAgent.label,
                languageId = commonPrefs.selectedLanguage,
                appLanguage = locale.value,
            ),
        )

        // With the filter on, the shown proposal is the cheapest same-agent offer with at least
        // one bag, compared by total price in both modes. minBy throws if no such offer exists.
        val selectedProposal = if (isFiltered) {
            allProposals
                .filter { (it.flightTerms?.baggage?.count ?: 0) > 0 }
                .minBy { it.price.value }
        } else {
            mainProposal
        }

        // Formats the same price field that was used for ranking, either per person or total.
        val price = PriceFormatter.formatPrice(
            if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value) {
                selectedProposal.pricePerPerson.value
            } else {
                selectedProposal.price.value
            }
        )
        val currency = CurrencyProvider.selectedCurrency()?.sign

        val formattedPrice = "$price $currency"

        val priceDetails = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value) {
            context.getString(ResourceIds.string.ta_ticket_header_price_per_person)
        } else {
            context.getString(ResourceIds.string.ta_ticket_header_price)
        }
        // These are assigned in every branch below, so each new branch must set luggageText,
        // luggageIcon, isAgentMsgVisible and removedBaggage.
        val luggageText: String
        val luggageIcon: Int
        val showRemovedBaggage = isFiltered
        var addedPrice = ""
        var isAgentMsgVisible: Boolean
        var removedBaggage: Boolean

        // Missing flight terms are treated like a proposal without baggage
        if ((mainProposal.flightTerms == null || mainProposal.flightTerms.baggage?.count == 0) &&
            !allProposals.any { (it.flightTerms?.baggage?.count ?: 0) > 0 }
        ) {
            // Case 1: the main proposal has no terms or zero bags, and no same-agent offer has
            // bags. The card shows no baggage and no switch.
            luggageText = context.getString(ResourceIds.string.ta_ticket_header_no_baggage_text)
            luggageIcon = IconVariant.NoLuggageCircleIcon.selectIcon()
            isAgentMsgVisible = false
            removedBaggage = false
        } else if (mainProposal.flightTerms?.baggage != null && mainProposal.flightTerms.baggage.count > 0) {
            luggageText = context.let { ctx ->
                mainProposal.flightTerms.baggage.let {
                    if (it.weight != null) {
                        ctx.getString(
                            ResourceIds.string.ta_ticket_header_has_baggage_text,
                            it.count.toString(),
                            it.weight.toString(),
                        )
                    } else {
                        ctx.getString(ResourceIds.string.ta_ticket_header_baggage_without_weight_text)
                    }
                }
            }
            luggageIcon = IconVariant.LuggageCircleIcon.selectIcon()
            isAgentMsgVisible = true
            removedBaggage = showRemovedBaggage
        } else if (mainProposal.flightTerms == null || mainProposal.flightTerms.baggage?.count == 0) {
            val proposalWithBaggage = allProposals
                .filter { (it.flightTerms?.baggage?.count ?: 0) > 0 }
                .minBy { it.price.value }

            // This is the same proposal chosen as selectedProposal when filtering, so the baggage
            // text matches the shown price.
            if (showRemovedBaggage) {
                val baggage = proposalWithBaggage.flightTerms?.baggage
                luggageText = if (baggage?.weight != null) {
                    context.getString(
                        ResourceIds.string.ta_ticket_header_has_baggage_text,
                        baggage.count.toString(),
                        baggage.weight.toString(),
                    )
                } else {
                    context.getString(ResourceIds.string.ta_ticket_header_baggage_without_weight_text)
                }
                luggageIcon = IconVariant.LuggageCircleIcon.selectIcon()
                isAgentMsgVisible = true
            } else {
                // Unfiltered, the card shows the surcharge for the baggage offer. For example, a
                // main total of 200 and a baggage total of 230 give "+30" plus the currency sign.
                // In SINGLE mode the per-person prices are subtracted instead.
                val addedPrices = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value) {
                    proposalWithBaggage.pricePerPerson.value - mainProposal.pricePerPerson.value
                } else {
                    proposalWithBaggage.price.value - mainProposal.price.value
                }

                addedPrice = "+${PriceFormatter.formatPrice(addedPrices)} ${CurrencyProvider.selectedCurrency()?.sign.orEmpty()}"
                luggageText = context.getString(ResourceIds.string.ta_ticket_header_without_baggage_text)
                luggageIcon = IconVariant.NoLuggageCircleIcon.selectIcon()
                isAgentMsgVisible = false
            }
            // Both sub-cases have a baggage alternative, so the switch is shown either way.
            removedBaggage = true
        } else {
            // Case 4 is reached when terms exist but baggage is null, even if other offers have
            // bags. No baggage and no switch are shown.
            luggageText = context.getString(ResourceIds.string.ta_ticket_header_no_baggage_text)
            luggageIcon = IconVariant.NoLuggageCircleIcon.selectIcon()
            isAgentMsgVisible = false
            removedBaggage = false
        }

        // proposalId and rawPrice come from selectedProposal, so they match the formatted price
        // shown on the card.
        return TicketCardHeaderItem(
            agent = agent,
            agents = agentsList,
            price = formattedPrice,
            priceDescription = priceDetails,
            withBaggage = isAgentMsgVisible,
            baggageIcon = luggageIcon,
            baggageInfoText = luggageText,
            baggagePriceDiff = addedPrice,
            baggageSwitchChecked = isFiltered,
            switchVisible = removedBaggage,
            proposalId = selectedProposal.id,
            forScreenShot = false,
            rawPrice = selectedProposal.run {
                // The numeric price uses the same mode as the text price, so the two stay
                // consistent.
                if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value) {
                    pricePerPerson.value.toDouble()
                } else {
                    this.price.value.toDouble()
                }
            },
        )
    }

    /**
     * Appends one transporter item per leg of a segment. segment.flights holds indices into
     * flightLegs, and transfers[i] describes the stop after leg i. With 3 legs and 2 transfers,
     * leg 0 gets transfers[0] and legs[1]'s departure time, leg 1 gets transfers[1] and legs[2]'s
     * departure time, and leg 2 gets no transfer.
     */
    private fun addSegmentItems(
        target: MutableList<Item>,
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO,
        airlines: Map<String, AirlineDTO>,
        isLowCost: Boolean,
    ) {
        var isFirst: Boolean
        val lastLeg: SearchResultsFlightLegsDTO

        // The branch depends on whether transfers is empty, not on the leg count. With any
        // transfer present, legs[1] must exist and transfers must have at least legs.size - 1
        // entries.
        if (segment.transfers.isEmpty()) {
            lastLeg = flightLegs[segment.flights.first().toInt()]
            isFirst = true
        } else {
            val legs = segment.flights.map { flightLegs[it.toInt()] }
            target.add(
                buildFlightLeg(
                    leg = legs.first(),
                    places = places,
                    airlines = airlines,
                    isFirst = true,
                    isLast = false,
                    isLowCost = isLowCost,
                    segmentTransfersDTO = segment.transfers[0],
                    nextLegDepartureTimestamp = legs[1].departureUnixTimestamp,
                )
            )
            // Middle legs are those between the first and the last. A middle item's next departure
            // comes from the following middle leg, or from the last leg for the final middle item.
            val middleItems = legs.drop(1).dropLast(1)
            target.addAll(
                middleItems.mapIndexed { index, ticketSegmentInfo ->
                    val nextLegDepartureTimestamp = if (index < middleItems.size - 1) {
                        middleItems[index + 1].departureUnixTimestamp
                    } else {
                        legs.last().departureUnixTimestamp
                    }
                    buildFlightLeg(
                        leg = ticketSegmentInfo,
                        places = places,
                        airlines = airlines,
                        isFirst = false,
                        isLast = false,
                        isLowCost = isLowCost,
                        segmentTransfersDTO = segment.transfers[index + 1],
                        nextLegDepartureTimestamp = nextLegDepartureTimestamp,
                    )
                },
            )
            // Multi-leg segments already emitted their first item above, so the last leg is not
            // marked first.
            lastLeg = legs.last()
            isFirst = false
        }
        // The final leg never carries transfer data. It is marked first only when the segment has
        // a single leg, which makes that item both first and last.
        target.add(
            buildFlightLeg(
                leg = lastLeg,
                places = places,
                airlines = airlines,
                isFirst = isFirst,
                isLast = true,
                isLowCost = isLowCost,
                segmentTransfersDTO = null,
                nextLegDepartureTimestamp = null,
            ),
        )
    }

    /**
     * Resolves the leg's codes to localized city and airport names, the carrier name and icon key,
     * duration, times and dates. Transfer warnings are built only when a transfer is passed.
     */
    private fun buildFlightLeg(
        leg: SearchResultsFlightLegsDTO,
        places: PlacesDTO,
        airlines: Map<String, AirlineDTO>,
        isFirst: Boolean,
        isLast: Boolean,
        isLowCost: Boolean,
        segmentTransfersDTO: TicketSegmentTransferDTO?,
        nextLegDepartureTimestamp: Long?,
    ): TicketCardTransporterItem {
        val departureCode = leg.origin
        val arrivalCode = leg.destination

        // Takes the first city whose airport list contains the code. If no city lists the code,
        // first() throws.
        val departureCity = places.cities
            .filterValues { departureCode in it.airports }
            .values.first()

        val arrivalCity = places.cities
            .filterValues { arrivalCode in it.airports }
            .values.first()

        val departureCityName = AgentLabels.localize(
            label = departureCity.name,
            languageId = commonPrefs.selectedLanguage,
            appLanguage = locale.value,
        )

        val arrivalCityName = AgentLabels.localize(
            label = arrivalCity.name,
            languageId = commonPrefs.selectedLanguage,
            appLanguage = locale.value,
        )

        // A code missing from places.airports passes a null label to localize.
        val departureAirportLabel = AgentLabels.localize(
            label = places.airports[departureCode]?.name,
            languageId = commonPrefs.selectedLanguage,
            appLanguage = locale.value,
        )

        val arrivalAirportLabel = AgentLabels.localize(
            label = places.airports[arrivalCode]?.name,
            languageId = commonPrefs.selectedLanguage,
            appLanguage = locale.value,
        )

        // In RTL layouts an English airport label is placed after its code. Otherwise the label
        // comes first, as "label, code".
        val departureAirportName = if (LayoutDirectionUtils.isRtl(context) &&
            departureAirportLabel.isEnglish()) {
            "$departureCode, $departureAirportLabel"
        } else {
            "$departureAirportLabel, $departureCode"
        }
        val arrivalAirportName = if (LayoutDirectionUtils.isRtl(context) &&
            arrivalAirportLabel.isEnglish()) {
            "$arrivalCode, $arrivalAirportLabel"
        } else {
            "$arrivalAirportLabel, $arrivalCode"
        }

        // Uses the operating carrier. The name is null when the airline is not in the map.
        val airlineId = leg.operatingCarrierDesignator.airlineId
        val carrierName = airlines[airlineId]?.name

        val carrierDisplayName = AgentLabels.localize(
            label = carrierName,
            languageId = commonPrefs.selectedLanguage,
            appLanguage = locale.value,
        )
        val airlineKey = AirlineKeyFormatter.format(airlineId)

        // The duration comes from Unix timestamps, not from local times, so the different time
        // zones at each end do not shift it. Departure 1000 and arrival 8200 pass 7200 to the
        // formatter.
        val legDurationLong = leg.arrivalUnixTimestamp - leg.departureUnixTimestamp
        val legDuration = DateTimeUtils.formatDurationSeconds(
            context,
            legDurationLong,
            ResourceIds.string.ta_flight_duration_full,
            ResourceIds.string.ta_flight_duration_hours_only,
            ResourceIds.string.ta_flight_duration_minutes_only,
        )

        // The shown times and dates use each airport's local date-time strings.
        val departureDateTime = DateTimeUtils.formatIsoDateTimeLocal(context, leg.localDepartureDateTime)
        val arrivalDateTime = DateTimeUtils.formatIsoDateTimeLocal(context, leg.localArrivalDateTime)

        val departureDate = DateTimeUtils.formatIsoAsDayMonthWeekday(leg.localDepartureDateTime)
        val arrivalDate = DateTimeUtils.formatIsoAsDayMonthWeekday(leg.localArrivalDateTime)

        val transferInformation: TransferData?
        if (segmentTransfersDTO != null) {
            // The stop is at this leg's arrival city, so that city's name fills every transfer
            // message.
            val name = AgentLabels.localizeTransferCity(
                label = arrivalCity.name,
                languageId = commonPrefs.selectedLanguage,
                appLanguage = locale.value,
            )
            // The layover is the next departure minus this arrival, for example 13600 - 10000 =
            // 3600. The !! relies on addSegmentItems always passing a timestamp together with a
            // transfer.
            val transferDuration = nextLegDepartureTimestamp!! - leg.arrivalUnixTimestamp
            val emptyTransfer = context.getString(ResourceIds.string.ta_empty_transfer, name)
            // Each warning is an empty string when its flag is off, so TransferData always
            // receives all fields.
            val visaRules = if (segmentTransfersDTO.visaRules.required) {
                context.getString(ResourceIds.string.ta_visa_rules, name)
            } else {
                ""
            }
            val recheckBaggage = if (segmentTransfersDTO.recheckBaggage) {
                context.getString(ResourceIds.string.ta_recheck_baggage)
            } else {
                ""
            }
            val nightTransfer = if (segmentTransfersDTO.nightTransfer) {
                context.getString(ResourceIds.string.ta_night_transfer, name)
            } else {
                ""
            }
            // The tags list may be null; comparing with true treats a null list as having no tag.
            val airportChange = if (segmentTransfersDTO.tags?.contains(AIRPORT_CHANGE) == true) {
                context.getString(ResourceIds.string.ta_airport_change, name)
            } else {
                ""
            }
            val shortLayout = if (segmentTransfersDTO.tags?.contains(SHORT_LAYOVER) == true) {
                context.getString(ResourceIds.string.ta_short_layover, name)
            } else {
                ""
            }
            val transferDurationFormatted = DateTimeUtils.formatDurationSeconds(
                context,
                transferDuration,
                ResourceIds.string.ta_transfer_duration_full,
                ResourceIds.string.ta_transfer_duration_hours_only,
                ResourceIds.string.ta_transfer_duration_minutes_only,
            )
            // The transferCode field receives the localized city name, not an airport code.
            transferInformation = TransferData(
                emptyTransfer,
                visaRules,
                recheckBaggage,
                nightTransfer,
                airportChange,
                shortLayover = shortLayout,
                transferDuration = transferDurationFormatted,
                transferCode = name,
            )
        } else {
            transferInformation = null
        }

        return TicketCardTransporterItem(
            airline = carrierDisplayName,
            airlineIcon = airlineKey,
            flightDuration = legDuration,
            origin = departureCityName,
            destination = arrivalCityName,
            originAirport = departureAirportName,
            destinationAirport = arrivalAirportName,
            departTime = departureDateTime,
            arriveTime = arrivalDateTime,
            departDate = departureDate,
            arriveDate = arrivalDate,
            transferData = transferInformation,
            first = isFirst,
            last = isLast,
            forScreenShot = false,
        )
    }

    /**
     * Builds the segment title: the direction text and the total time from the first leg's
     * departure to the last leg's arrival, layovers included.
     */
    private fun buildSegmentTitle(
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        place: PlacesDTO,
    ): FlightHeaderItem {
        val firstTicketInfo = segment.flights.first().toInt()
        val lastTicketInfo = segment.flights.last().toInt()

        val flightHeaderInfoStart = flightLegs[firstTicketInfo]
        val flightHeaderInfoEnd = flightLegs[lastTicketInfo]

        val departureCityName = originCityName(segment, flightLegs, place)
        val arrivalCityName = destinationCityName(segment, flightLegs, place)

        // Only the arrival name is checked. In RTL with an English arrival name, the two city
        // names are passed to the format string in swapped order.
        val departure = if (LayoutDirectionUtils.isRtl(context) &&
            arrivalCityName.isEnglish()) {
            context.getString(
                ResourceIds.string.ta_flight_direction,
                arrivalCityName,
                departureCityName,
            )
        } else {
            context.getString(
                ResourceIds.string.ta_flight_direction,
                departureCityName,
                arrivalCityName,
            )
        }
        val tripDuration: String

        // Equal start and end legs, as in a one-leg segment, leave the duration empty.
        if (flightHeaderInfoStart == flightHeaderInfoEnd) {
            tripDuration = ""
        } else {
            // This spans the whole segment, so for two legs it includes the layover between them.
            val duration = flightHeaderInfoEnd.arrivalUnixTimestamp - flightHeaderInfoStart.departureUnixTimestamp

            tripDuration = DateTimeUtils.formatDurationSeconds(
                context,
                duration,
                ResourceIds.string.ta_trip_duration_full,
                ResourceIds.string.ta_trip_duration_hours_only,
                ResourceIds.string.ta_trip_duration_minutes_only,
            )
        }
        return FlightHeaderItem(
            direction = departure,
            duration = tripDuration,
        )
    }

    /**
     * Uses the same city lookup as buildFlightLeg, starting from the first leg's origin. first()
     * throws when no city lists the airport.
     */
    private fun originCityName(
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        place: PlacesDTO,
    ): String {
        val departureCode = flightLegs[segment.flights.first().toInt()].origin
        val departureCity = place.cities
            .filterValues { departureCode in it.airports }
            .values

        return AgentLabels.localize(
            departureCity.first().name,
            commonPrefs.selectedLanguage,
            appLanguage = locale.value,
        )
    }

    /**
     * Mirrors originCityName, starting from the last leg's destination.
     */
    private fun destinationCityName(
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        place: PlacesDTO,
    ): String {
        val arrivalCode = flightLegs[segment.flights.last().toInt()].destination
        val arrivalCity = place.cities
            .filterValues { arrivalCode in it.airports }
            .values

        return AgentLabels.localize(
            arrivalCity.first().name,
            commonPrefs.selectedLanguage,
            appLanguage = locale.value,
        )
    }

    /**
     * Turns the schedule response into alternative flight times for one direction. isReturn
     * selects the returns or departures list. A null anywhere in the chain yields an item with an
     * empty list.
     */
    private fun buildScheduleItem(
        ticketSchedules: TicketScheduleResponseDTO,
        isReturn: Boolean,
        ticketsInfo: TicketsInfo?,
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        place: PlacesDTO,
    ): FlightTimesItem {
        val flightTimesList = mutableListOf<StraightFlightTimes>()

        // Despite its name, airportName holds the segment's destination city name.
        val airportName = destinationCityName(segment, flightLegs, place)
        val ticketSchedule: List<TicketScheduleDTO>? =
            if (isReturn) {
                ticketSchedules.data.search?.ticket?.directFlightsSchedule?.returns
            } else {
                ticketSchedules.data.search?.ticket?.directFlightsSchedule?.departures
            }

        // LocalDateTime.parse accepts only ISO local date-times without an offset and throws
        // DateTimeParseException on anything else.
        ticketSchedule?.forEach { ticketSchedule ->
            val flightTime = LocalDateTime.parse(ticketSchedule.datetime)

            flightTimesList.add(
                StraightFlightTimes(
                    date = flightTime,
                    price = formatPriceDifference(ticketSchedule.priceDiff.value, ticketsInfo),
                    priceValue = ticketSchedule.priceDiff.value,
                    currencyCode = ticketSchedule.priceDiff.currencyCode,
                    selected = ticketSchedule.isCurrent,
                    signature = ticketSchedule.signature,
                    isAvailable = ticketSchedule.isAvailable,
                    airportName = airportName,
                    isReturn = isReturn,
                ),
            )
        }

        return FlightTimesItem(flightTimesList)
    }

    /**
     * Formats a schedule's price difference in the active mode. The sign is decided by the raw
     * value before any division.
     */
    private fun formatPriceDifference(
        createPropositionPrice: Double,
        ticketsInfo: TicketsInfo?,
    ): String {
        // In SINGLE mode the value is split over adults plus children, with 1 used when passenger
        // info is missing. For example, 120 with 2 adults and 1 child gives 40, shown as "+40"
        // plus the currency sign.
        val singlePrice = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.value) {
            (createPropositionPrice / (ticketsInfo?.passengersInfo?.run {
                adultsCount + childrenCount
            } ?: 1))
        } else {
            createPropositionPrice
        }

        return when {
            createPropositionPrice > 0 -> {
                "+${PriceFormatter.formatPriceDiff(singlePrice)} ${CurrencyProvider.selectedCurrency()?.sign.orEmpty()}"
            }

            // Negative differences get no added "+" prefix.
            createPropositionPrice < 0 -> {
                "${PriceFormatter.formatPriceDiff(singlePrice)} ${CurrencyProvider.selectedCurrency()?.sign.orEmpty()}"
            }

            else -> {
                // A zero difference shows a fixed string instead of a price.
                context.getString(ResourceIds.string.ta_flight_time_difference)
            }
        }
    }

    /**
     * Tag values matched against a transfer's tags list to add the airport-change and
     * short-layover warnings.
     */
    companion object {
        const val AIRPORT_CHANGE = "airport_change"
        const val SHORT_LAYOVER = "short_layover"
    }
}
