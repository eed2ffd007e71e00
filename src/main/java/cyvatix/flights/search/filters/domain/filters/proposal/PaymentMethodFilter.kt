/*
 * Check box for one payment method. A proposal scores 1 when its agency, looked up by the
 * proposal's gate id, lists that method.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.PaymentMethod
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.search.shared.modelids.GateId

/**
 * When checked, only proposals of agencies that take the payment method pass.
 */
class PaymentMethodFilter(
    private val paymentMethod: PaymentMethod,
    private val gates: Map<GateId, Gate>,
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "PaymentMethodFilter_" + paymentMethod.origin

    init {
        // If no agency takes the method, checking the box would let no proposal pass, so the box
        // is not offered.
        if (gates.values.none { gate -> gate.accepts() }) state = State.NOT_AVAILABLE
    }

    /**
     * A gate id missing from the map gives 0, as does an agency with no payment methods.
     */
    override fun match(item: Proposal): Double = if (gates[item.gateId]?.accepts() == true) 1.0 else 0.0

    private fun Gate.accepts(): Boolean = paymentMethods.orEmpty().contains(paymentMethod)
}
