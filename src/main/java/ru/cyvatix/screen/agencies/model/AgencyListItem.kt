package ru.cyvatix.screen.agencies.model

/**
 * One row of the agencies list: the baggage filter switch on top, then one block per gate with
 * its offers.
 */
sealed class AgencyListItem {

    /**
     * The "only with baggage" switch; isChecked is the current filter state.
     */
    data class BaggageFilterModel(val isChecked: Boolean) : AgencyListItem()

    /**
     * A gate and its offers. listIndex is the gate's place in the agency order, kept through
     * sorting and filtering so statistics report the original position.
     */
    data class GateViewModel(
        val gateName: String,
        val listIndex: Int,
        val badges: List<Badge>,
        val showEmptyDimensionsPlaceholders: Boolean,
        val offerViewModels: List<OfferViewModel>,
        val isDowngradeWarningRequired: Boolean
    ) : AgencyListItem()

    /**
     * One offer of a gate. price is the unified price for all passengers; availableSeats is null
     * when the gate did not report it.
     */
    data class OfferViewModel(
        val gateKey: String,
        val offerKey: String,
        val price: Long,
        val passengersCount: Int,
        val definitelyHasBaggage: Boolean,
        val baggageList: List<BaggageItemViewModel>,
        val availableSeats: Int?
    ) : AgencyListItem()
}
