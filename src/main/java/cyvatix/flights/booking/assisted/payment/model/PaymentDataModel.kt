package cyvatix.flights.booking.assisted.payment.model

import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel

/**
 * What the payment screen pays for: the prices of the fare and the chosen extras, the extras as
 * SSRs to add to the order before paying, and the gate's purchase agreement.
 */
data class PaymentDataModel(
    val priceInfo: PricesDataModel,
    val ssrs: List<Ssr>,
    val legalUrl: String,
) {
    val bookedSsr: List<Ssr> get() = ssrs
}
