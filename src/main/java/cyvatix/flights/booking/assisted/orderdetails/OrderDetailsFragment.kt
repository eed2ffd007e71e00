/*
 * Shows an assisted-booking order as one list: an itinerary section, a passenger section and a
 * price group, all rebuilt from each bound state. The presenter comes from a Dagger component that
 * is kept across configuration changes and built from the host activity's component, so the
 * fragment must live in AssistedBookingActivity. Clicks on items become actions pushed into a
 * relay, and observeActions exposes that relay as an Observable. The adapter is attached to the
 * list when the view is created and detached again in onDestroyView.
 */
package cyvatix.flights.booking.assisted.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.orderdetails.di.DaggerOrderDetailsComponent
import cyvatix.flights.booking.assisted.orderdetails.di.OrderDetailsComponent
import cyvatix.flights.booking.assisted.orderdetails.item.ItineraryHeaderItem
import cyvatix.flights.booking.assisted.orderdetails.item.ItineraryItem
import cyvatix.flights.booking.assisted.orderdetails.item.PassengersDataItem
import cyvatix.flights.booking.assisted.passenger.item.PassengerHeaderItem
import cyvatix.flights.booking.assisted.prices.item.PriceGroupItem
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration

import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

import io.reactivex.Observable

import ru.cyvatix.ui.fragment.BaseMvpFragment

class OrderDetailsFragment : BaseMvpFragment<OrderDetailsMvpView, OrderDetailsPresenter>(), OrderDetailsMvpView {

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * PublishRelay passes each action only to subscribers present at that moment, with no replay,
     * and never emits an error or completion.
     */
    private val actionsRelay: PublishRelay<OrderDetailsMvpView.Action> = PublishRelay.create()

    // Component survives configuration changes inside a holder view model
    val component: OrderDetailsComponent by NonConfigurationInstanceLazy(
        {
            // The cast throws ClassCastException if the host is not an AssistedBookingActivity.
            DaggerOrderDetailsComponent.factory()
                .create((activity as AssistedBookingActivity).component)
        },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )

    override fun createPresenter(): OrderDetailsPresenter {
        // The presenter is taken from the component and not constructed here, so its dependencies
        // come from the Dagger graph.
        return component.presenter
    }

    override fun observeActions(): Observable<OrderDetailsMvpView.Action> {
        // hide() returns a plain Observable, so callers can subscribe but cannot push actions into
        // the relay.
        return actionsRelay.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_assisted_booking_order_details,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() cannot fail here because onViewCreated receives the view that was just
        // created.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = groupAdapter

        // The standard margin, in pixels, becomes the offset for OffsetsItemDecoration, with one
        // item id passed as excluded.
        val spaceHeight = recyclerView.resources.getDimensionPixelOffset(
            R.dimen.guides_standard_margin
        )
        recyclerView.addItemDecoration(
            OffsetsItemDecoration(
                offset = spaceHeight,
                excludedItemIds = longArrayOf(1856835860973L)
            )
        )
    }

    override fun bind(state: OrderDetailsMvpView.State) {
        val model = state.model
        // Each bind passes a complete new list of groups, and update diffs it against the current
        // content instead of appending, e.g. a new passenger count updates the existing passenger
        // section.
        groupAdapter.update(
            listOf<Group>(
                Section()
                    .apply {
                        setHeader(ItineraryHeaderItem())
                        add(
                            ItineraryItem(
                                itinerary = model.itinerary,
                                itemClickListener = { actionsRelay.accept(OrderDetailsMvpView.Action.EditFlight) }
                            )
                        )
                    },
                Section()
                    .apply {
                        // The header receives the passenger count, e.g. 2 for two passengers;
                        // state.model is the same object as model.
                        setHeader(PassengerHeaderItem(state.model.passengers.size))
                        add(
                            PassengersDataItem(
                                contacts = model.contacts,
                                passengers = model.passengers,
                                onEdit = { actionsRelay.accept(OrderDetailsMvpView.Action.EditPassengerInfo) }
                            )
                        )
                    },
                PriceGroupItem(model.prices)
            )
        )
    }

    /**
     * Detaches the adapter from the list before the base class releases the view.
     */
    override fun onDestroyView() {
        // The null-checked lookup skips the reset when the fragment has no view.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        super.onDestroyView()
    }
}
