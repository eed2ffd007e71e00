/*
 * Defines the contract between the baggage screen and its presenter: the State values the view
 * renders and the Action values it emits. State comes in two shapes, baggage grouped per segment
 * or one list for all segments. Each shape computes its own added-baggage total once, when it is
 * constructed.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemGroupModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.SegmentInfoModel
import cyvatix.flights.booking.assisted.domain.model.Price
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable

interface AdditionalBaggageMvpView : MvpView {

    sealed class State {

        // Sum of all added baggage prices, in the currency of the first one; null when nothing is added
        abstract val addedBaggageTotalPrice: Price?

        data class AdditionalBaggageBySegment(
            val baggageBySegment: Map<
                SegmentInfoModel,
                List<AdditionalBaggageItemGroupModel<SegmentAdditionalBaggageItemModel>>
                >
        ) : State() {

            // The groups of every segment are flattened, and then their added items. For example,
            // added items priced 10.0 and 25.5 give a Price of 35.5 with the first item's currency
            // code.
            override val addedBaggageTotalPrice: Price? =
                baggageBySegment.values.flatten()
                    .flatMap { it.addedBaggageItems }
                    .let {
                        if (it.isNotEmpty()) {
                            val prices = it.map { baggageItem -> baggageItem.price }
                            Price(prices.first().currencyCode, prices.sumByDouble { price -> price.value })
                        } else {
                            null
                        }
                    }
        }

        data class AdditionalBaggageForAllSegments(
            val baggageForAllSegments: List<AdditionalBaggageItemGroupModel<AllSegmentsAdditionalBaggageItemModel>>,
            val isSelectionBaggageForEachSegmentAvailable: Boolean

        ) : State() {

            /**
             * This is the same total as in the per-segment state, taken directly from the single
             * group list. With no added items it is null.
             */
            override val addedBaggageTotalPrice: Price? =
                baggageForAllSegments
                    .flatMap { it.addedBaggageItems }
                    .let {
                        if (it.isNotEmpty()) {
                            val prices = it.map { baggageItem -> baggageItem.price }
                            Price(prices.first().currencyCode, prices.sumByDouble { price -> price.value })
                        } else {
                            null
                        }
                    }
        }
    }

    /**
     * The view emits these actions and the presenter handles them. The add and remove actions
     * carry the item that was tapped.
     */
    sealed class Action {
        object BackButtonClicked : Action()
        data class AddBaggageButtonClicked(val baggageItem: AdditionalBaggageItemModel) : Action()
        data class RemoveBaggageButtonClicked(val baggageItem: AdditionalBaggageItemModel) : Action()
        object SelectBaggageForEachSegmentClicked : Action()
        object DoneButtonClicked : Action()
    }

    fun bind(state: State)

    fun observeActions(): Observable<Action>
}
