/*
 * Describes a booking gate as a mutable data class whose fields all have defaults, so it can be
 * built empty and filled in later.
 */
package cyvatix.flights.search.engine.model

import cyvatix.search.shared.modelids.CarrierIata
import cyvatix.search.shared.modelids.GateId
import cyvatix.shared.contextstring.ContextString

data class Gate(
    var id: GateId? = null,
    var name: ContextString? = null,
    var paymentMethods: List<PaymentMethod>? = null,
    var mobileVersion: Boolean = false,
    var hideProposals: Boolean = false,
    var assisted: Boolean = false,
    var mobileType: String? = null,
    var airlineCodes: List<CarrierIata>? = null
)
