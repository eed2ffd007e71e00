package cyvatix.flights.search.filters.domain.filters.utils

import cyvatix.flights.search.engine.model.PaymentMethod

/**
 * Payment methods the filters know by name.
 */
object PaymentMethods {
    val UZ_CARD = PaymentMethod("uzcard")
}
