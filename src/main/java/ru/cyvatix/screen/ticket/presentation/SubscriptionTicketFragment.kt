/*
 * Shows a subscription ticket screen. onCreate builds a Dagger component from the fragment's
 * arguments and takes the presenter from it. onViewCreated then wires a list adapter whose
 * listener is that presenter, and sets up the toolbar and share button. The presenter drives the
 * screen through SubscriptionTicketView: bind switches between an error text and the ticket list,
 * and content also sets the price title, the buy button's state and the share button's visibility.
 * The order matters: onViewCreated reads presenter, so onCreate must run first, and showContent
 * uses ticketAdapter, so bind must not run before onViewCreated.
 */
package ru.cyvatix.screen.ticket.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.common.ui.widget.progressbutton.ProgressButton
import cyvatix.common.ui.widget.stickybutton.StickyButton
import cyvatix.common.ui.widget.toolbar.AppBarRecyclerViewListener
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.ticket.adapter.from
import ru.cyvatix.screen.ticket.di.DaggerSubscriptionTicketComponent
import ru.cyvatix.screen.ticket.di.SubscriptionTicketComponent
import ru.cyvatix.screen.ticket.di.TicketDependencies
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.presentation.TicketViewState.TicketContent.BuyButtonState
import ru.cyvatix.screen.ticket.presentation.adapter.TicketAdapter
import ru.cyvatix.screen.ticket.presentation.adapter.TicketListener
import ru.cyvatix.screen.ticket.presentation.presenter.SubscriptionTicketPresenter
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.extentions.disable
import ru.cyvatix.utils.extentions.enable

class SubscriptionTicketFragment :
    BaseMvpFragment<SubscriptionTicketView, SubscriptionTicketPresenter>(),
    SubscriptionTicketView {

    companion object {

        /**
         * Builds the fragment with its arguments. The dependencies are only held in a field; a
         * fragment recreated without this builds them again from its arguments in createComponent.
         */
        fun create(subscriptionId: String, initialParams: TicketInitialParams, dependencies: TicketDependencies): SubscriptionTicketFragment {
            return SubscriptionTicketFragment().apply {
                this.initialParams = initialParams
                this.subscriptionId = subscriptionId
                this.ticketDependencies = dependencies
            }
        }
    }

    /**
     * Stored in the fragment arguments through the delegate, so it survives fragment recreation,
     * unlike ticketDependencies, which is built again from these.
     */
    var initialParams: TicketInitialParams by FragmentArgumentDelegate()
    /**
     * Also kept in the arguments, like initialParams; both must be set before createComponent
     * reads them in onCreate.
     */
    var subscriptionId: String by FragmentArgumentDelegate()
    /**
     * Not stored in arguments. When create did not assign it (the system recreated the fragment),
     * createComponent builds it from initialParams and subscriptionId, as the routers do.
     */
    lateinit var ticketDependencies: TicketDependencies

    /**
     * Built once in onCreate; it supplies the presenter that the fragment and the adapter share.
     */
    lateinit var component: SubscriptionTicketComponent
    /**
     * Created in onViewCreated, so calling showContent earlier throws
     * UninitializedPropertyAccessException for this lateinit.
     */
    lateinit var ticketAdapter: TicketAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must exist before presenter is read here, and onViewCreated in turn relies
        // on presenter being set.
        component = createComponent()
        presenter = component.presenter
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter item events go straight to the presenter; the cast throws ClassCastException if
        // the presenter does not implement TicketListener.
        ticketAdapter = TicketAdapter(
            listener = presenter as TicketListener,
            mediaBannerWebPageLoader = appComponent().mediaBannerWebPageLoader()
        )
        requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).adapter = ticketAdapter

        setUpTicketToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): SubscriptionTicketPresenter {
        return getPresenter() as SubscriptionTicketPresenter
    }

    override fun bind(viewState: TicketViewState) {
        // let {} makes the when exhaustive over the sealed state
        when (viewState) {
            is TicketViewState.TicketError -> showError()
            is TicketViewState.TicketContent -> showContent(viewState)
        }.let { }
    }

    /**
     * Replaces the list items, fades the error text out and the list in, and sets the title to the
     * price, or to an empty string when the price is null. The buy click listener is set again on
     * every call, replacing the previous one.
     */
    fun showContent(viewModel: TicketViewState.TicketContent) {
        ticketAdapter.setItems(viewModel.ticketItemList)
        requireView().findViewById<TextView>(R.id.tvError).fadeOut()
        requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).fadeIn()

        setTitle(viewModel.formattedPrice.orEmpty())

        requireView().findViewById<StickyButton>(R.id.btnBuy).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onBuyClicked()
            }
        })
        setUpBuyButton(viewModel.buyButtonState, viewModel.formattedPrice)
        // The safe call skips this step when the inflated layout has no shareButton view.
        requireView().findViewById<ImageButton>(R.id.shareButton)?.isVisible = viewModel.isSharingEnabled
    }

    /**
     * Mirrors showContent's fades; the adapter keeps its previous items, which are only hidden.
     */
    fun showError() {
        requireView().findViewById<TextView>(R.id.tvError).fadeIn()
        requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).fadeOut()
    }

    /**
     * Pads the list below the status bar and lets AppBarRecyclerViewListener react to list
     * scrolling using the appBar and the toolbar.
     */
    private fun setUpTicketToolbar() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvTicketDetails)
        addPaddingForStatusBar(recyclerView)
        // toolbar comes from the base class; checkNotNull throws IllegalStateException if it is
        // still null here.
        val toolbar = checkNotNull(toolbar)
        recyclerView.addOnScrollListener(AppBarRecyclerViewListener(requireView().findViewById(R.id.appBar), toolbar))

        requireView().findViewById<ImageButton>(R.id.shareButton)?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onShareClicked()
            }
        })
        // This screen hides the separate subscribe button and offers buying through btnBuy
        // instead.
        requireView().findViewById<ProgressButton>(R.id.subscribeButton)?.isVisible = false
    }

    override fun showNoInternetErrorMessage() {
        Toasts.showNoInternet(context)
    }

    override fun showDefaultError() {
        Toasts.Subscriptions.showError(context, null)
    }

    override fun showTicketUpdatingToast() {
        Toasts.Subscriptions.showTicketsUpdating(context)
    }

    override fun showTicketDisappearedFromResultsToast() {
        Toasts.Subscriptions.showTicketsDisappeared(context)
    }

    /**
     * FragmentModule receives this fragment. The same initialParams and subscriptionId go to the
     * factory directly and, when rebuilding, into TicketDependencies.from, so both paths see one
     * pair of values.
     */
    fun createComponent(): SubscriptionTicketComponent =
        DaggerSubscriptionTicketComponent.factory().create(
            appComponent = appComponent(),
            fragmentModule = FragmentModule(fragment = this),
            ticketDependencies = if (::ticketDependencies.isInitialized) ticketDependencies else TicketDependencies.from(initialParams, subscriptionId),
            initialParams = initialParams,
            subscriptionId = subscriptionId
        )

    /**
     * Each state sets the button text, the progress bar's visibility, the enabled flag and the
     * slide direction. Example: UPDATING clears the text, shows buyBtnProgress and disables the
     * button. A later DEFAULT with priceString "1 200" formats buy_button_text with that string,
     * hides the progress bar and enables the button again.
     */
    fun setUpBuyButton(buyButtonState: BuyButtonState, priceString: String?) {
        when (buyButtonState) {
            // This is the only branch that calls slideDown and enables sticky behaviour against
            // buyTicketButton and toolbar. It is also the only branch that leaves the button's
            // visibility unchanged.
            BuyButtonState.STICKY -> {
                requireView().findViewById<StickyButton>(R.id.btnBuy).apply {
                    text = getString(R.string.buy_button_text, priceString)
                    requireView().findViewById<ProgressBar>(R.id.buyBtnProgress).visibility = View.GONE
                    enable()
                    slideDown()
                    enableStickyBehaviour(R.id.buyTicketButton, R.id.toolbar)
                }
            }
            // The button stays visible but disabled and shows the disappeared label in place of a
            // price.
            BuyButtonState.DISAPPEARED -> {
                requireView().findViewById<StickyButton>(R.id.btnBuy).apply {
                    text = getString(R.string.favorites_label_ticket_disappear)
                    visibility = View.VISIBLE
                    requireView().findViewById<ProgressBar>(R.id.buyBtnProgress).visibility = View.GONE
                    disable()
                    slideUp()
                }
            }
            BuyButtonState.DEFAULT -> {
                requireView().findViewById<StickyButton>(R.id.btnBuy).apply {
                    text = getString(R.string.buy_button_text, priceString)
                    requireView().findViewById<ProgressBar>(R.id.buyBtnProgress).visibility = View.GONE
                    visibility = View.VISIBLE
                    enable()
                    slideUp()
                }
            }
            BuyButtonState.UPDATING -> {
                requireView().findViewById<StickyButton>(R.id.btnBuy).apply {
                    text = null
                    requireView().findViewById<ProgressBar>(R.id.buyBtnProgress).visibility = View.VISIBLE
                    visibility = View.VISIBLE
                    disable()
                    slideUp()
                }
            }
        }
    }

    /**
     * Used by onCreateView to inflate the screen whose views this class looks up by id.
     */
    @LayoutRes
    fun getLayoutId(): Int = R.layout.fragment_ticket_details
}
