/*
 * Builds its presenter from a Dagger component, hands that presenter to the list adapter for all
 * four click roles, and draws each AllSubscriptionsState by toggling the progress bar, list, login
 * button and message. Subscriptions are reloaded on every resume, and the login button only posts
 * an event on the bus.
 */
package ru.cyvatix.screen.subscriptionsall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ottoevents.subscriptions.LoginButtonClickedEvent
import ru.cyvatix.screen.subscriptionsall.di.DaggerAllSubscriptionsComponent
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsState
import ru.cyvatix.screen.subscriptionsall.view.adapter.AllSubscriptionsAdapter
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

/**
 * Root of the subscriptions tab: the user's ticket, direction and flexible-dates subscriptions,
 * or a login invitation for logged-out users.
 */
class AllSubscriptionsFragment :
    BaseMvpFragment<AllSubscriptionsView, AllSubscriptionsPresenter>(),
    AllSubscriptionsView {

    private var adapter: AllSubscriptionsAdapter? = null

    override fun createPresenter(): AllSubscriptionsPresenter =
        DaggerAllSubscriptionsComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
            .allSubscriptionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the presenter exists before onViewCreated reads it for the adapter.
        setPresenter(createPresenter())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_all_subscriptions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val presenter = presenter
        adapter = AllSubscriptionsAdapter(presenter, presenter, presenter, presenter)
        view.findViewById<RecyclerView>(R.id.rvSubscriptions).apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside apply a bare adapter would be the RecyclerView's own
            // property.
            adapter = this@AllSubscriptionsFragment.adapter
        }
        view.findViewById<View>(R.id.btnSubscriptionsLogin).setOnClickListener {
            BusProvider.getInstance().post(LoginButtonClickedEvent())
        }
        // Runs after the adapter exists; a state drawn while adapter is null would not reach the
        // list, since stateHandler skips it.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only on first display.
        presenter.reloadSubscriptions()
    }

    override fun stateHandler(state: AllSubscriptionsState) {
        // States that arrive while there is no view are dropped.
        val root = view ?: return
        val list = root.findViewById<RecyclerView>(R.id.rvSubscriptions)
        val message = root.findViewById<TextView>(R.id.tvSubscriptionsMessage)
        val login = root.findViewById<View>(R.id.btnSubscriptionsLogin)
        root.findViewById<View>(R.id.pbSubscriptions).isVisible = state is AllSubscriptionsState.Initial
        // Any state but Success gives an empty list, so errors and NotAuth clear and hide the
        // list.
        val items = (state as? AllSubscriptionsState.Success)?.items.orEmpty()
        adapter?.items = items
        list.isVisible = items.isNotEmpty()
        login.isVisible = state is AllSubscriptionsState.NotAuth
        // Initial and a non-empty Success show no message; a Success with no rows shows the empty
        // text while the list stays hidden.
        val messageRes = when {
            state is AllSubscriptionsState.NotAuth -> R.string.subscriptions_not_auth
            state is AllSubscriptionsState.ReceivingDataError -> R.string.subscriptions_loading_error
            state is AllSubscriptionsState.Success && items.isEmpty() -> R.string.subscriptions_empty
            else -> null
        }
        message.isVisible = messageRes != null
        // Text is set only when the message is shown; a hidden message keeps its old text.
        messageRes?.let(message::setText)
    }

    override fun errorsHandler(error: Unit) {
        // The error carries no detail, so every failure shows the same generic toast.
        Toasts.showUnknownError(context, null)
    }

    override fun showSubscriptionOutdatedMessage() {
        Toasts.Ticket.showTicketOutdated(context)
    }
}
