package cyvatix.flights.booking.assisted.additionalbaggage.model

import cyvatix.flights.booking.assisted.domain.model.BaggageAllowance
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import kotlinx.serialization.Serializable

/**
 * Type and allowance of an additional baggage item
 */
@Serializable
data class AdditionalBaggageInfoModel(
    val type: BaggageType,
    val allowance: BaggageAllowance,
)
