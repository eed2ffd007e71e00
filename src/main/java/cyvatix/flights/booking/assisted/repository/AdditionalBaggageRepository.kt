package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Extra baggage the user picked during the booking, per passenger and segment; empty until the
 * user picks any. Every change is republished.
 */
class AdditionalBaggageRepository {

    private val additionalBaggageRelay =
        BehaviorRelay.createDefault(emptyList<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>())

    fun observeAdditionalBaggage(): Observable<List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>> =
        additionalBaggageRelay.hide()

    fun getAdditionalBaggage(): List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel> =
        checkNotNull(additionalBaggageRelay.value)

    fun setAdditionalBaggage(additionalBaggage: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>) =
        additionalBaggageRelay.accept(additionalBaggage)
}
