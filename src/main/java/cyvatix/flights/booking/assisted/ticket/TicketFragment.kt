/*
 * Shows a ticket as a list. The fragment inflates a layout holding a RecyclerView, attaches the
 * one adapter it owns, and pushes each new State's items into that adapter from bind. Its
 * presenter comes from a Dagger component built on the hosting AssistedBookingActivity's component
 * and kept through nonConfigurationInstance.
 */
package cyvatix.flights.booking.assisted.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.ticket.adapter.TicketAdapter
import cyvatix.flights.booking.assisted.ticket.di.DaggerTicketComponent
import cyvatix.flights.booking.assisted.ticket.di.TicketComponent

import ru.cyvatix.ui.fragment.BaseMvpFragment

class TicketFragment
    : BaseMvpFragment<TicketMvpView, TicketPresenter>(), TicketMvpView {

    val ticketAdapter = TicketAdapter()

    val component: TicketComponent by nonConfigurationInstance {
        // The cast throws if the fragment is hosted by any other activity, because the ticket
        // component needs that activity's component as its parent.
        val assistedBookingActivity = activity as AssistedBookingActivity
        DaggerTicketComponent.factory().create(assistedBookingActivity.component)
    }

    override fun createPresenter(): TicketPresenter = component.presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_assisted_booking_ticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = ticketAdapter
        }
    }

    // Replaces the adapter's whole list with the state's items on every bind.
    override fun bind(state: TicketMvpView.State) = with(ticketAdapter) {
        setItems(state.items)
    }

    override fun onDestroyView() {
        // Detaching the adapter while the view still exists lets the RecyclerView release it. The
        // adapter field outlives the view and is reattached in onViewCreated.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        super.onDestroyView()
    }
}
