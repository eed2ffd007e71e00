package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.flights.booking.assisted.domain.model.PaymentSystem
import kotlinx.serialization.serializer

/**
 * Serial name of the card's payment system, or null when it is not known.
 */
internal fun PaymentSystem?.paymentSystemParam(): String? =
    this?.let { serializer<PaymentSystem>().descriptor.getElementName(it.ordinal) }
