/*
 * Bundles the gate group, price, baggage and UZ card payment-method filters into one group and
 * runs proposal lists through them. Creator must see every ticket through record before create,
 * because the price and baggage filters are built from what their creators recorded. The
 * constructor then turns off the baggage filter when there is no baggage info and the
 * payment-method filter outside region "UZ". It passes the inner group's child filters to
 * setChildFilters. Calling match on this group throws, so callers use apply instead.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup
import cyvatix.common.locale.LocaleRepository
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.filters.domain.filters.base.ProposalsFilterGroup
import cyvatix.flights.search.filters.domain.filters.utils.PaymentMethods
import cyvatix.flights.search.filters.domain.filters.utils.filter
import cyvatix.search.shared.modelids.GateId

class ProposalFilters(
    isBaggageInfoAvailable: Boolean,
    gates: Map<GateId, Gate>,
    presets: Map<String, String>,
    localeRepository: LocaleRepository,
    priceFilterCreator: PriceFilter.Creator,
    baggageFilterCreator: BaggageFilter.Creator,
) : SerializableFilterGroup<Any, Filter<Any>>() {

    private val isUzcardFilterAvailable = localeRepository.isRegionEquals("UZ")

    val gatesFilterGroup = GatesFilterGroup.Creator(gates).create(presets)
    val priceFilter = priceFilterCreator.create()
    val baggageFilter = baggageFilterCreator.create()
    val uzcardPaymentTypeFilter = PaymentMethodFilter(PaymentMethods.UZ_CARD, gates)

    private val filters = ProposalsFilterGroup(
        filters = listOf(
            gatesFilterGroup,
            priceFilter,
            baggageFilter,
            uzcardPaymentTypeFilter
        )
    )

    init {
        // These state changes run after the creators have built the filters, so they override
        // whatever state the creators chose.
        if (!isBaggageInfoAvailable) baggageFilter.state = State.NOT_AVAILABLE
        if (!isUzcardFilterAvailable) uzcardPaymentTypeFilter.state = State.NOT_AVAILABLE

        @Suppress("UNCHECKED_CAST")
        setChildFilters(filters.childFilters as List<Filter<Any>>)
    }

    override val tag: String = ProposalFilters::class.java.simpleName
    override fun match(item: Any): Double = throw NotImplementedError("Call apply() to work with the filter")
    /**
     * Filtering goes through the inner ProposalsFilterGroup's match, because this group's own
     * match throws.
     */
    fun apply(proposals: List<Proposal>): List<Proposal> = proposals.filter(listOf(filters::match))

    /**
     * Returns the first child filter of the given class, or null if there is none. For example,
     * passing BaggageFilter::class.java returns the baggage filter.
     */
    fun <T : Filter<*>> findFilter(type: Class<T>): T? {
        return childFilters.filterIsInstance(type).firstOrNull()
    }

    class Creator(
        private val isBaggageInfoAvailable: Boolean,
        private val gates: Map<GateId, Gate>,
        private val presets: Map<String, String>,
        private val localeRepository: LocaleRepository,
    ) {

        private val priceFilterCreator = PriceFilter.Creator()
        private val baggageFilterCreator = BaggageFilter.Creator()

        fun record(ticket: Ticket) {
            ticket.proposals.all.forEach { proposal: Proposal ->
                priceFilterCreator.record(proposal)
                // Without baggage info nothing is recorded, so the baggage creator keeps false and
                // builds a NOT_AVAILABLE filter.
                if (isBaggageInfoAvailable) baggageFilterCreator.record(proposal)
            }
        }

        fun create() = ProposalFilters(
            isBaggageInfoAvailable,
            gates,
            presets,
            localeRepository,
            priceFilterCreator,
            baggageFilterCreator,
        )
    }
}
