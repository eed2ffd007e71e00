/*
 * Describes paid extra baggage either for one passenger on one segment or as a bundle of such
 * per-segment items, both exposing a shared baggage type, allowance and price.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.model

import cyvatix.flights.booking.assisted.domain.model.Price
import kotlinx.serialization.Serializable

sealed class AdditionalBaggageItemModel {

    abstract val baggageInfo: AdditionalBaggageInfoModel

    abstract val price: Price

    @Serializable
    data class SegmentAdditionalBaggageItemModel(
        val segmentIndex: Int,
        override val baggageInfo: AdditionalBaggageInfoModel,
        val passengerIndex: Int,
        override val price: Price
    ) : AdditionalBaggageItemModel()

    /**
     * Segment items priced 10 and 15 give a bundle price of 25, with values added as they are and
     * no currency conversion.
     */
    data class AllSegmentsAdditionalBaggageItemModel(
        val segmentBaggageItems: List<SegmentAdditionalBaggageItemModel>
    ) : AdditionalBaggageItemModel() {
        /**
         * Evaluated once at construction; an empty list makes first() throw
         * NoSuchElementException, so at least one segment item is needed.
         */
        override val baggageInfo: AdditionalBaggageInfoModel =
            segmentBaggageItems.first().baggageInfo

        // Total price over all segments, in the currency of the first segment
        override val price: Price =
            Price(
                currencyCode = segmentBaggageItems.first().price.currencyCode,
                value = segmentBaggageItems.sumOf { it.price.value }
            )
    }
}
