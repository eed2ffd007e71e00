/*
 * Shows the additional baggage screen and passes user input to its presenter as Action values.
 * Adapter clicks, the done button and back presses all go into one PublishRelay, which the
 * presenter reads through observeActions. The presenter sends State back through bind, which
 * rebuilds the list adapter and the total price area. The Dagger component is built from the
 * hosting AssistedBookingActivity's component, and createPresenter takes the presenter from it.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageMvpView.Action
import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageMvpView.State
import cyvatix.flights.booking.assisted.additionalbaggage.adapter.AdditionalBaggageBySegmentAdapter
import cyvatix.flights.booking.assisted.additionalbaggage.adapter.AdditionalBaggageForAllSegmentsAdapter
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration
import cyvatix.flights.booking.assisted.util.format
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_assisted_booking_additional_baggage.*
import ru.cyvatix.ui.fragment.BaseMvpFragment

class AdditionalBaggageFragment : BaseMvpFragment<AdditionalBaggageMvpView, AdditionalBaggagePresenter>(),
    AdditionalBaggageMvpView {

    /**
     * A PublishRelay keeps no value, so an action emitted before the presenter subscribes is lost.
     */
    private val actionsRelay = PublishRelay.create<Action>()

    /**
     * Built on first access. The fragment must sit in an AssistedBookingActivity, or the cast
     * throws ClassCastException.
     */
    private val component: AdditionalBaggageComponent by nonConfigurationInstance {
        val parentComponent = (activity as AssistedBookingActivity).component
        DaggerAdditionalBaggageComponent.factory().create(parentComponent)
    }

    /**
     * These callbacks are fields, so every adapter that bind creates gets the same lambdas and
     * they are not rebuilt on each state.
     */
    private val onAddBaggage: (AdditionalBaggageItemModel) -> Unit = {
        actionsRelay.accept(Action.AddBaggageButtonClicked(it))
    }
    private val onRemoveBaggage: (AdditionalBaggageItemModel) -> Unit = {
        actionsRelay.accept(Action.RemoveBaggageButtonClicked(it))
    }
    private val onSelectBaggageForEachSegment: () -> Unit = {
        actionsRelay.accept(Action.SelectBaggageForEachSegmentClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_assisted_booking_additional_baggage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration is added to each newly created view, so it is applied once per view and
        // does not stack.
        recyclerView.addItemDecoration(OffsetsItemDecoration(resources.getDimensionPixelOffset(R.dimen.guides_standard_margin)))
        // A done click is only reported as DoneButtonClicked. The presenter decides what happens
        // next.
        doneButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                actionsRelay.accept(Action.DoneButtonClicked)
            }
        })
    }

    override fun createPresenter(): AdditionalBaggagePresenter = component.presenter

    override fun observeActions(): Observable<Action> = actionsRelay.hide()

    /**
     * Returning true consumes the back press, so the presenter alone decides whether to leave the
     * screen.
     */
    override fun onBackPressed(): Boolean {
        actionsRelay.accept(Action.BackButtonClicked)
        return true
    }

    override fun bind(state: State) {
        // Every state gets a new adapter that replaces the old one, so the whole list is redrawn.
        // The State subtype picks between the per-segment layout and the all-segments layout.
        val adapter = when (state) {
            is State.AdditionalBaggageBySegment -> {
                AdditionalBaggageBySegmentAdapter(
                    baggageBySegment = state.baggageBySegment,
                    onAddBaggage = onAddBaggage,
                    onRemoveBaggage = onRemoveBaggage
                )
            }
            is State.AdditionalBaggageForAllSegments -> {
                AdditionalBaggageForAllSegmentsAdapter(
                    baggageForAllSegments = state.baggageForAllSegments,
                    isSelectionBaggageForEachSegmentAvailable = state.isSelectionBaggageForEachSegmentAvailable,
                    onAddBaggage = onAddBaggage,
                    onRemoveBaggage = onRemoveBaggage,
                    onSelectBaggageForEachSegment = onSelectBaggageForEachSegment
                )
            }
        }
        recyclerView.adapter = adapter
        bindTotalPrice(state.addedBaggageTotalPrice)
    }

    /**
     * A null price means no baggage is added. In either branch exactly one of the two views is
     * visible.
     */
    private fun bindTotalPrice(addedBaggageTotalPrice: Price?) {
        if (addedBaggageTotalPrice == null) {
            baggageNotSelectedView.isVisible = true
            totalPriceGroup.isVisible = false
        } else {
            totalPriceView.text = addedBaggageTotalPrice.format()
            totalPriceGroup.isVisible = true
            baggageNotSelectedView.isVisible = false
        }
    }
}
