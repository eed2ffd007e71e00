/*
 * Shows a train ticket's route and its alternative departures in a list, with a buy button at the
 * bottom. onCreate builds the Dagger component, takes the presenter from it and hands it the
 * ticket sign before any view exists. onViewCreated then wires the adapter, the buy button and the
 * app bar. The presenter pushes SapsanViewModel into bindData, which fills the list, the title and
 * the button's price text. Instances come from create, which sets the initial params and the
 * dependencies before the fragment is attached.
 */
package ru.cyvatix.screen.sapsanticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.widget.progressbutton.ProgressButton
import cyvatix.common.ui.widget.stickybutton.StickyButton
import cyvatix.common.ui.widget.toolbar.AppBar
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.sapsanticket.adapter.SapsanTrainAdapter
import ru.cyvatix.screen.sapsanticket.adapter.delegate.SapsanTicketVariantDelegate
import ru.cyvatix.screen.sapsanticket.di.DaggerSapsanTrainComponent
import ru.cyvatix.screen.sapsanticket.di.SapsanTrainComponent
import ru.cyvatix.screen.sapsanticket.model.SapsanViewModel
import ru.cyvatix.screen.ticket.adapter.from
import ru.cyvatix.screen.ticket.di.TicketDependencies
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.PriceUtil

class SapsanTrainFragment : BaseMvpFragment<SapsanView, SapsanTrainPresenter>(), SapsanView {

    /**
     * Set in onCreate; the presenter is taken from it.
     */
    private lateinit var component: SapsanTrainComponent
    /**
     * Created in onViewCreated, so bindData must not be called before the view exists, or the
     * lateinit access throws.
     */
    private lateinit var adapter: SapsanTrainAdapter

    /**
     * Read in onCreate and in createComponent, so it has to be set before the fragment is created.
     */
    var initialParams by FragmentArgumentDelegate<TicketInitialParams>()
    private lateinit var ticketDependencies: TicketDependencies

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter doubles as the variant click listener; if its type does not implement
        // SapsanVariantsListener, this cast throws when the view is created.
        adapter = SapsanTrainAdapter(presenter as SapsanTicketVariantDelegate.SapsanVariantsListener)
        requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).adapter = adapter
        // Buy clicks reach the presenter only through onSafeClick.
        requireView().findViewById<StickyButton>(R.id.btnBuy).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onBuyButtonClicked()
            }
        })
        setUpAppBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // With retainInstance the same instance survives configuration changes, so the component
        // and presenter built below are kept while the view is rebuilt.
        retainInstance = true
        component = createComponent()
        presenter = component.sapsanTrainPresenter
        // The presenter gets the origin part of the ticket sign from the arguments, before any
        // view or data binding.
        presenter.setTicketSign(initialParams.ticketSign.origin)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated root always gets the sapsanScreen id, whatever the layout's own root id is.
        return inflater.inflate(getLayoutId(), container, false).apply { id = R.id.sapsanScreen }
    }

    private fun setUpAppBar() {
        // The list gets the status-bar padding, since the app bar is drawn over it.
        addPaddingForStatusBar(requireView().findViewById<RecyclerView>(R.id.rvTicketDetails))
        requireView().findViewById<AppBar>(R.id.appBar).isEnabled = true
        requireView().findViewById<AppBar>(R.id.appBar).setBackgroundColor(requireView()
            .findViewById<AppBar>(R.id.appBar)
            .getColor(R.color.search_params_toolbar_background))
        // The share and subscribe buttons of the shared ticket-details layout are hidden; the safe
        // calls allow a layout without them.
        requireView().findViewById<ImageButton>(R.id.shareButton)?.isVisible = false
        requireView().findViewById<ProgressButton>(R.id.subscribeButton)?.isVisible = false
    }

    /**
     * Reuses the general ticket details layout rather than a train-specific one.
     */
    private fun getLayoutId(): Int = R.layout.fragment_ticket_details

    override fun createPresenter(): SapsanTrainPresenter {
        // Returns the presenter already assigned in onCreate through getPresenter instead of
        // constructing a new one.
        return getPresenter()
    }

    /**
     * The dependencies are set through create; a fragment the system recreated without it builds
     * them here from the initial params in its arguments, as the router does.
     */
    fun createComponent(): SapsanTrainComponent {
        // No subscription id is passed, so the component is built without one.
        return DaggerSapsanTrainComponent.factory().create(
            appComponent = appComponent(),
            fragmentModule = FragmentModule(this),
            ticketDependencies = if (::ticketDependencies.isInitialized) ticketDependencies else TicketDependencies.from(initialParams),
            initialParams = initialParams,
            subscriptionId = null
        )
    }

    override fun bindData(model: SapsanViewModel) {
        adapter.setData(items = model.items)
        setTitle(title = getString(R.string.sapsan_ticket_title))
        // The button text combines the chosen variant's price with the passenger count, both taken
        // from the view model.
        requireView().findViewById<StickyButton>(R.id.btnBuy).text =
            getString(
                R.string.buy_button_text,
                PriceUtil.formatPriceWithCurrency(
                    model.price,
                    model.passengersCount
                )
            )
    }

    override fun showNoInternetErrorMessage() {
        // A missing connection is reported as a toast, not inside the list.
        Toasts.showNoInternet(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create(
            initialParams: TicketInitialParams,
            dependencies: TicketDependencies,
        ): SapsanTrainFragment {
            val fragment = SapsanTrainFragment()
            // Both values are assigned before the fragment is attached, so onCreate can read them.
            fragment.initialParams = initialParams
            fragment.ticketDependencies = dependencies
            return fragment
        }
    }
}
