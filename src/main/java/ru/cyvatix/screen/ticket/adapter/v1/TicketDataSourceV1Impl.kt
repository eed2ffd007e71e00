/*
 * Serves TicketData for one ticket sign from TicketDataProvider. get searches the filtered tickets
 * once, and observe maps every emission of the provider's ticket stream. Both copy the proposal
 * with the current offer selection rule before mapping. Mapping gathers converted search params,
 * the directs schedule, upsales and airports, then delegates to TicketDataMapper. select only asks
 * the provider to change the ticket.
 */
package ru.cyvatix.screen.ticket.adapter.v1

import io.reactivex.Observable
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.screen.ticket.adapter.v1.directsschedule.GetDirectsScheduleUseCase
import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase
import ru.cyvatix.screen.ticket.adapter.v1.mapper.SearchParamsMapper
import ru.cyvatix.screen.ticket.adapter.v1.upsale.TicketUpsaleRepository
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource
import ru.cyvatix.screen.ticket.domain.model.TicketData
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType

class TicketDataSourceV1Impl internal constructor(
    private val ticketDataProvider: TicketDataProvider,
    private val ticketDataMapper: TicketDataMapper,
    private val searchParamsMapper: SearchParamsMapper,
    private val ticketUpsaleRepository: TicketUpsaleRepository,
    private val getOfferSelectionRule: GetOfferSelectionRuleUseCase,
    private val getDirectsSchedule: GetDirectsScheduleUseCase,
) : TicketDataSource {

    /**
     * A sign that matches no filtered ticket ends in NoSuchElementException. Errors thrown while
     * mapping a found ticket propagate as they are.
     */
    override fun get(sign: String, offerType: TicketOfferType): TicketData {
        val ticket = ticketDataProvider.filteredTickets().find { it.sign == sign }
            ?.copyWithTargetRule()
            ?.let { mapToTicketData(it, offerType) }
        return ticket ?: throw NoSuchElementException("Can't find ticket $sign")
    }

    /**
     * The selection rule, search params, upsales and airports are re-read for each emission, so
     * one stream can yield differently built TicketData over time.
     */
    override fun observe(sign: String, offerType: TicketOfferType): Observable<TicketData> {
        return ticketDataProvider.observeTicket(sign)
            .map { it.copyWithTargetRule().let { mapToTicketData(it, offerType) } }
    }

    override fun select(sign: String, offerType: TicketOfferType) {
        ticketDataProvider.changeTicket(sign)
    }

    private fun mapToTicketData(
        ticket: Proposal,
        offerType: TicketOfferType,
    ): TicketData {
        val searchParams = searchParamsMapper.map(ticketDataProvider.searchParams())
        val schedule = getDirectsSchedule(ticket, offerType, searchParams)
        // Upsales are computed against the whole filtered list, not only the chosen ticket.
        val upsales = ticketUpsaleRepository.getForTicket(ticketDataProvider.filteredTickets(), ticket)
        return ticketDataMapper.map(
            ticket = ticket,
            directsSchedule = schedule,
            selectedOfferType = offerType,
            airports = ticketDataProvider.airports(),
            upsales = upsales,
            searchParams = searchParams,
        )
    }

    /**
     * The copy takes the rule returned by the use case at call time and is then given the source's
     * offers and pureOffers, whatever Proposal(this) set for them. These assignments touch only
     * the new object, so the proposal held by the provider keeps its own rule.
     */
    private fun Proposal.copyWithTargetRule(): Proposal {
        return Proposal(this).apply {
            offerSelectionRule = getOfferSelectionRule()
            offers = this@copyWithTargetRule.offers
            pureOffers = this@copyWithTargetRule.pureOffers
        }
    }
}
