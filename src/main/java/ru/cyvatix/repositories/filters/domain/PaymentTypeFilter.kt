package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal

/**
 * When checked, only proposals sold by an agency that takes the payment type (for example
 * "uzcard") pass.
 */
class PaymentTypeFilter(
    private val paymentType: String,
    agencies: List<GateData>,
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "PaymentTypeFilter_$paymentType"

    private val acceptingAgencies: Set<String> =
        agencies.filter { it.paymentMethods.orEmpty().contains(paymentType) }.map { it.id }.toSet()

    init {
        if (acceptingAgencies.isEmpty()) state = State.NOT_AVAILABLE
    }

    override fun match(item: Proposal): Double =
        if (item.pureOffers.orEmpty().keys.any { it in acceptingAgencies }) 1.0 else 0.0
}
