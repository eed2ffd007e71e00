/*
 * Input for creating a ticket subscription, assembled through Builder because it has many fields
 * and only the constructor is private. The fields are JVM fields, read straight from Java.
 */
package ru.cyvatix.subscriptions.model

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

/**
 * What a new ticket subscription is made of: the ticket, the search it came from and the gates
 * and airlines it names.
 */
class AddTicketSubscriptionModel private constructor(
    @JvmField val airlines: Map<String, AirlineData>,
    @JvmField val gates: Map<String, GateData>,
    @JvmField val proposal: Proposal,
    @JvmField val proposalId: String?,
    @JvmField val searchId: String,
    @JvmField val searchParams: SearchParams,
    @JvmField val searchTime: Long,
    @JvmField val minPrice: Long
) {

    /**
     * Every setter returns the builder for chaining. Unset values keep their defaults: empty maps,
     * an empty searchId and zero time and price.
     */
    class Builder {
        private var airlines: Map<String, AirlineData> = emptyMap()
        private var gates: Map<String, GateData> = emptyMap()
        private var proposal: Proposal? = null
        private var proposalId: String? = null
        private var searchId: String = ""
        private var searchParams: SearchParams? = null
        private var searchTime: Long = 0
        private var minPrice: Long = 0

        fun airlines(value: Map<String, AirlineData>) = apply { airlines = value }
        fun gates(value: Map<String, GateData>) = apply { gates = value }
        fun proposal(value: Proposal) = apply { proposal = value }
        /**
         * Takes null, so a proposalId set earlier can be cleared.
         */
        fun proposalId(value: String?) = apply { proposalId = value }
        fun searchId(value: String) = apply { searchId = value }
        fun searchParams(value: SearchParams) = apply { searchParams = value }
        fun searchTime(value: Long) = apply { searchTime = value }
        fun minPrice(value: Long) = apply { minPrice = value }

        /**
         * The proposal and searchParams have no usable default. If either was never set,
         * checkNotNull throws IllegalStateException rather than building a model without them.
         */
        fun build() = AddTicketSubscriptionModel(
            airlines, gates, checkNotNull(proposal), proposalId, searchId, checkNotNull(searchParams), searchTime, minPrice
        )
    }
}
