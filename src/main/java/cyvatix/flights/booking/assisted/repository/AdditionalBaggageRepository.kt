package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel

/**
 * Extra baggage the user picked during the booking, per passenger and segment; empty until the
 * user picks any.
 */
class AdditionalBaggageRepository {

    @Volatile
    private var additionalBaggage: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel> = emptyList()

    fun getAdditionalBaggage(): List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel> = additionalBaggage

    fun setAdditionalBaggage(additionalBaggage: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>) {
        this.additionalBaggage = additionalBaggage
    }
}
