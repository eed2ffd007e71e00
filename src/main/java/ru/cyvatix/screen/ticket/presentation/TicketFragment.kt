/*
 * Shows the details of one ticket and passes the user's taps to a presenter. onCreate builds a
 * Dagger component and takes the presenter from it. onViewCreated then attaches the list adapter
 * and wires the toolbar, share and subscribe listeners. After that the presenter pushes
 * TicketViewState values into bind: content fills the list, title, buy button and subscribe
 * button, while an error swaps the list for error text. create() must set both the params and the
 * dependencies before the fragment is created, because onCreate reads them.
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
import androidx.core.view.isGone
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
import ru.cyvatix.screen.ticket.di.DaggerTicketComponent
import ru.cyvatix.screen.ticket.di.TicketComponent
import ru.cyvatix.screen.ticket.di.TicketDependencies
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.presentation.TicketViewState.TicketContent
import ru.cyvatix.screen.ticket.presentation.TicketViewState.TicketContent.BuyButtonState.DEFAULT
import ru.cyvatix.screen.ticket.presentation.TicketViewState.TicketContent.BuyButtonState.DISAPPEARED
import ru.cyvatix.screen.ticket.presentation.TicketViewState.TicketContent.BuyButtonState.STICKY
import ru.cyvatix.screen.ticket.presentation.TicketViewState.TicketContent.BuyButtonState.UPDATING
import ru.cyvatix.screen.ticket.presentation.TicketViewState.TicketContent.SubscriptionState.NOT_AVAILABLE
import ru.cyvatix.screen.ticket.presentation.TicketViewState.TicketContent.SubscriptionState.PENDING
import ru.cyvatix.screen.ticket.presentation.TicketViewState.TicketContent.SubscriptionState.SUBSCRIBED
import ru.cyvatix.screen.ticket.presentation.TicketViewState.TicketError
import ru.cyvatix.screen.ticket.presentation.adapter.TicketAdapter
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketPriceInfoItem
import ru.cyvatix.screen.ticket.presentation.presenter.TicketPresenter
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.extentions.disable
import ru.cyvatix.utils.extentions.enable

class TicketFragment : BaseMvpFragment<TicketView, TicketPresenter>(), TicketView {

    /**
     * Read through FragmentArgumentDelegate, unlike ticketDependencies, so createComponent can
     * still reach it on every creation.
     */
    var initialParams: TicketInitialParams by FragmentArgumentDelegate()

    /**
     * Only create() assigns this, so it is uninitialized whenever the fragment is instantiated any
     * other way.
     */
    private lateinit var ticketDependencies: TicketDependencies

    private lateinit var component: TicketComponent

    /**
     * Assigned in onViewCreated, so bind and animatePrice must not run before the view exists, or
     * lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var ticketAdapter: TicketAdapter

    @LayoutRes
    fun getLayoutId(): Int = R.layout.fragment_ticket_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate; a fragment the system recreated without create() builds its
        // ticketDependencies here from the initial params in its arguments, as the routers do.
        component = createComponent()

        // createPresenter returns this same instance through getPresenter(), so the presenter in
        // use is the one the component built.
        presenter = component.presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing the presenter as listener sends list item interactions straight to it.
        ticketAdapter = TicketAdapter(
            listener = presenter,
            mediaBannerWebPageLoader = appComponent().mediaBannerWebPageLoader()
        )

        view.findViewById<RecyclerView>(R.id.rvTicketDetails).adapter = ticketAdapter

        setUpTicketToolbar()
    }

    override fun createPresenter(): TicketPresenter = getPresenter()

    /**
     * The when covers both subclasses of the sealed state, so a new state type fails to compile
     * until it is handled here.
     */
    override fun bind(viewState: TicketViewState) {
        when (viewState) {
            is TicketContent -> showContent(viewState)
            is TicketError -> showError()
        }
    }

    private fun showContent(viewModel: TicketContent) {
        // Items are replaced before the fades, so a list coming back from the error state appears
        // with fresh content.
        ticketAdapter.items = viewModel.ticketItemList
        requireView().findViewById<TextView>(R.id.tvError).fadeOut()
        requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).fadeIn()
        // A null price gives an empty title instead of leaving the previous one.
        setTitle(viewModel.formattedPrice.orEmpty())
        updateBuyButtonState(viewModel.buyButtonState, viewModel.formattedPrice)
        updateSubscriptionState(viewModel.subscriptionState)
        // The safe call lets a layout without a share button skip the sharing flag silently.
        requireView().findViewById<ImageButton>(R.id.shareButton)?.isVisible = viewModel.isSharingEnabled
    }

    /**
     * Error replaces the list in place; a later content state fades the list back in and hides
     * the error text.
     */
    private fun showError() {
        requireView().findViewById<TextView>(R.id.tvError).fadeIn()
        requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).fadeOut()
    }

    override fun showNoInternetErrorMessage() {
        Toasts.showNoInternet(context)
    }

    override fun showDefaultError() {
        Toasts.Subscriptions.showError(context, null)
    }

    override fun showTicketDatePassedMessage() {
        Toasts.Ticket.showTicketOutdated(context)
    }

    override fun showSubscriptionNotAvailableForBusinessClassToast() {
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(activity)
    }

    /**
     * Example: PENDING leaves the button visible but disabled and spinning, SUBSCRIBED makes it
     * enabled and selected, UNSUBSCRIBED makes it enabled and unselected, and NOT_AVAILABLE hides
     * it.
     */
    private fun updateSubscriptionState(subscriptionState: TicketViewState.TicketContent.SubscriptionState) {
        requireView().findViewById<ProgressButton>(R.id.subscribeButton).apply {
            visibility =
                if (subscriptionState == NOT_AVAILABLE) View.GONE
                else View.VISIBLE
            isEnabled = subscriptionState != PENDING

            if (subscriptionState == PENDING) startProgressBarAnimation()
            else stopProgressAnimation()

            setStateSelected(subscriptionState == SUBSCRIBED)
        }
    }

    private fun updateBuyButtonState(
        buyButtonState: TicketViewState.TicketContent.BuyButtonState,
        formattedPrice: String?
    ) {
        requireView().findViewById<StickyButton>(R.id.btnBuy).run {
            // A new listener is installed on every content bind and replaces the previous one;
            // MonkeySafeClickListener wraps the click callback.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onBuyClicked()
                }
            })
            // While UPDATING the text is cleared and the button disabled, so only the progress bar
            // shown below is visible.
            text = if (buyButtonState != UPDATING) getString(R.string.buy_button_text, formattedPrice) else null
            isGone = buyButtonState == DISAPPEARED
            if (buyButtonState == UPDATING) {
                disable()
            } else {
                enable()
            }
        }
        requireView().findViewById<ProgressBar>(R.id.buyBtnProgress).isVisible = buyButtonState == UPDATING

        // DISAPPEARED relies only on the isGone line above, and STICKY ties the button to the
        // buyTicketButton and toolbar views instead of sliding it up.
        when (buyButtonState) {
            UPDATING, DEFAULT -> requireView().findViewById<StickyButton>(R.id.btnBuy).slideUp()
            DISAPPEARED -> {
            }
            STICKY -> requireView().findViewById<StickyButton>(R.id.btnBuy)
                .enableStickyBehaviour(R.id.buyTicketButton, R.id.toolbar)
        }
    }

    private fun setUpTicketToolbar() {
        addPaddingForStatusBar(requireView().findViewById<RecyclerView>(R.id.rvTicketDetails))
        // checkNotNull throws IllegalStateException if the toolbar is null when the view is
        // created.
        requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).addOnScrollListener(
            AppBarRecyclerViewListener(
                appBar = requireView().findViewById(R.id.appBar),
                asToolbar = checkNotNull(toolbar)
            )
        )
        // Both listeners use safe calls, so a layout lacking either button still sets up without a
        // crash.
        requireView().findViewById<ImageButton>(R.id.shareButton)?.setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onShareClicked()
            }
        })
        requireView().findViewById<ProgressButton>(R.id.subscribeButton)?.setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onSubscribeClicked()
            }
        })
    }

    override fun animatePrice() {
        // The adapter payload asks RecyclerView for a partial rebind of the first price item,
        // letting it animate rather than redraw fully.
        val index = ticketAdapter.items.orEmpty().indexOfFirst { it is TicketPriceInfoItem }
        ticketAdapter.notifyItemChanged(index, TicketPriceInfoItem.Payload.AnimatePrice)
    }

    private fun createComponent(): TicketComponent {
        // FragmentModule gets this fragment so the component can provide fragment-scoped objects.
        return DaggerTicketComponent.factory().create(
            appComponent = appComponent(),
            fragmentModule = FragmentModule(this),
            ticketDependencies = if (::ticketDependencies.isInitialized) ticketDependencies else TicketDependencies.from(initialParams),
            initialParams = initialParams,
            null
        )
    }

    companion object {
        fun create(
            initialParams: TicketInitialParams,
            dependencies: TicketDependencies
        ) = TicketFragment().apply {
            this@apply.initialParams = initialParams
            this@apply.ticketDependencies = dependencies
        }
    }
}
