/*
 * Holds the view data for one fare option: its id, its name, whether it is the selected fare, its
 * price difference and its attributes. Each attribute is either a baggage entry or a service
 * entry, and each carries a sealed availability state.
 */
package cyvatix.flights.booking.assisted.fareselector.model

import cyvatix.flights.booking.assisted.domain.model.BaggageAllowance
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.model.PriceModel

data class FareModel(
    val id: String,
    val name: String,
    val isSelected: Boolean,
    val additionalPrice: PriceModel,
    val attributes: List<FareAttributeModel>,
) {
    sealed class FareAttributeModel {
        data class FareBaggageModel(
            val type: BaggageType,
            val availability: FareBaggageAvailabilityModel,
        ) : FareAttributeModel()

        data class FareServiceModel(
            val type: FareServiceType,
            val availability: FareServiceAvailabilityModel,
        ) : FareAttributeModel()
    }

    /**
     * The order of the attribute list comes from the mapper, not from this declaration order.
     */
    enum class FareServiceType {
        MILES,
        REFUND,
        UPGRADE,
        CHANGING,
        CHOOSE_SEATS,
        CHILDREN_DISCOUNT,
    }

    /**
     * There is no Unknown state here, because the mapper drops unknown baggage before building the
     * model.
     */
    sealed class FareBaggageAvailabilityModel {
        data class Allowed(
            val allowance: BaggageAllowance,
        ) : FareBaggageAvailabilityModel()

        object NotAllowed : FareBaggageAvailabilityModel()
    }

    sealed class FareServiceAvailabilityModel {
        data class Allowed(
            val value: String?,
        ) : FareServiceAvailabilityModel()

        object NotAllowed : FareServiceAvailabilityModel()

        object Free : FareServiceAvailabilityModel()

        object Paid : FareServiceAvailabilityModel()

        object Restrict : FareServiceAvailabilityModel()
    }
}
