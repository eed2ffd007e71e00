/*
 * Shows the user's ticket, direction and flexible subscriptions and turns the adapter's clicks
 * into interactor calls or router navigation. attachView sends the interactor's state and error
 * streams to the view on the main thread, starts the auth-status and subscription-event
 * subscriptions, and keeps all of them in disposables. It also registers on the Otto bus so that
 * login-button events reach onLoginButtonClickedEvent, and detachView undoes that. Open actions
 * first check isActual and show an outdated message otherwise, while removals wait for a
 * confirmation dialog. Flexible items open an offers screen that loads its data through an
 * anonymous navigator wired back to the interactor.
 */
package ru.cyvatix.screen.subscriptionsall.view

import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator
import cyvatix.explore.direction.offers.domain.model.DirectionOffersFilterParams
import cyvatix.explore.direction.offers.domain.model.OffersDirection
import cyvatix.explore.direction.offers.view.DirectionOffersArgs
import cyvatix.explore.direction.offers.view.DirectionOffersType
import com.ixdelia.utils.resources.StringProvider
import com.squareup.otto.Subscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.DayOfWeek
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.ottoevents.subscriptions.LoginButtonClickedEvent
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket
import ru.cyvatix.screen.subscriptionsall.view.adapter.AllSubscriptionsAdapter

class AllSubscriptionsPresenter(
    private val interactor: AllSubscriptionsInteractor,
    private val performanceTracker: PerformanceTracker,
    private val router: AllSubscriptionsRouter,
    private val stringProvider: StringProvider
) :
    BasePresenter<AllSubscriptionsView>(),
    AllSubscriptionsAdapter.TicketsSubscriptionsClickListener,
    AllSubscriptionsAdapter.DirectionsSubscriptionsClickLictener,
    AllSubscriptionsAdapter.FlexibleSubscriptionsClickListener,
    AllSubscriptionsAdapter.RemoveOutdatedClickListener {

    /**
     * Bus registration here pairs with the unregister in detachView, so the presenter only
     * receives bus events while a view is attached.
     */
    override fun attachView(view: AllSubscriptionsView) {
        super.attachView(view)
        BusProvider.getInstance().register(this)
        // observeOn moves delivery to the main thread because stateHandler and errorsHandler
        // update the UI.
        disposables.addAll(
            interactor.stateObservable.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = view::stateHandler),
            interactor.errorsObservable.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = view::errorsHandler),
            interactor.subscribeOnAuthStatus(),
            interactor.subscribeOnSubscriptionEvents()
        )
    }

    override fun detachView(retainInstance: Boolean) {
        // Unregistering before the base detach means no login event can reach this presenter once
        // the view is going away.
        BusProvider.getInstance().unregister(this)
        super.detachView(retainInstance)
    }

    /**
     * An actual ticket opens only through openSubscriptionTicket, which also checks that the
     * subscription still exists.
     */
    override fun onTicketClicked(ticket: SubscriptionsTicket) {
        if (ticket.isActual) {
            openSubscriptionTicket(ticket.ticketDbModel)
        } else {
            view.showSubscriptionOutdatedMessage()
        }
    }

    override fun onDirectionClicked(direction: SubscriptionsDirection) {
        if (direction.isActual) {
            // Tracing starts before the search is launched and the screen opened, so the measured
            // time covers both.
            performanceTracker.startTracing(PerformanceMetric.SUBSCRIPTION_SEARCH_STARTUP)

            interactor.startSearch(direction.directionDbModel)
            router.openSearchScreen()
        } else {
            view.showSubscriptionOutdatedMessage()
        }
    }

    override fun onFlexibleClicked(flexibleListItem: SubscriptionFlexibleListItem) {
        if (flexibleListItem.isActual) {
            openFlexibleOffers(flexibleListItem)
        } else {
            view.showSubscriptionOutdatedMessage()
        }
    }

    fun openFlexibleOffers(flexibleListItem: SubscriptionFlexibleListItem) {
        val offersNavigator = createOffersNavigator(flexibleListItem)
        // The destination is the destinationName of the last segment, so segments A→B and B→C give
        // C's name. With no segments or a null name, the code is an empty string.
        val destCode = flexibleListItem.segments.lastOrNull()?.destinationName.orEmpty()
        val offersType = DirectionOffersType.ALL
        val offersArgs = DirectionOffersArgs(
            destCode = destCode,
            title = stringProvider.getString(R.string.anywhere_offers_subtitle),
            type = offersType
        )

        router.openFlexibleOffers(offersArgs, offersNavigator)
    }

    /**
     * The navigator captures flexibleListItem, so every offers load it makes refers to that one
     * subscription.
     */
    fun createOffersNavigator(flexibleListItem: SubscriptionFlexibleListItem) =
        object : DirectionOffersExternalNavigator {
            // Only isConvenient is read from the filter parameters. Results are observed on the
            // main thread for the offers screen.
            override fun loadOffers(filterParams: DirectionOffersFilterParams): Single<List<OffersDirection>> =
                interactor.loadOffersFor(
                    flexibleSubscription = flexibleListItem.flexibleDbModel,
                    convenient = filterParams.isConvenient
                )
                    .observeOn(AndroidSchedulers.mainThread())

            // offersType is ignored. As with a direction click, the search starts first and then
            // the search screen opens.
            override fun handleOfferDirectionChosen(
                direction: OffersDirection,
                offersType: DirectionOffersType
            ) {
                interactor.startSearchForOffer(direction)
                router.openSearchScreen()
            }

            override fun handleWeekDayFilterApplying(weekDays: Set<DayOfWeek>) {
                // Week day filtering is not used for subscription offers
            }
        }

    override fun onTicketRemoveClicked(ticket: SubscriptionsTicket) {
        // The removal runs only if the user confirms the dialog. If the dialog cannot be shown,
        // the subscription stays.
        router.showRemoveTicketWarningDialog { interactor.removeTicketSubscription(ticket) }
    }

    override fun onDirectionRemoveClicked(direction: SubscriptionsDirection) {
        router.showRemoveDirectionWarningDialog { interactor.removeDirectionSubscription(direction) }
    }

    override fun onFlexibleRemoveClicked(flexibleListItem: SubscriptionFlexibleListItem) {
        // Flexible subscriptions use the same warning dialog as directions.
        router.showRemoveDirectionWarningDialog { interactor.removeFlexibleSubscription(flexibleListItem) }
    }

    /**
     * Update actions go straight to the interactor, with no isActual check and no confirmation.
     */
    override fun onTicketUpdateClicked(ticket: SubscriptionsTicket) {
        interactor.updateTicketSubscription(ticket)
    }

    override fun onDirectionUpdateClicked(direction: SubscriptionsDirection) {
        interactor.updateDirectionSubscription(direction)
    }

    override fun onDirectionSettingsClicked(direction: SubscriptionsDirection) {
        router.openSettingsBottomSheet(direction.directionDbModel.directionId)
    }

    override fun onFlexibleUpdateClicked(flexibleListItem: SubscriptionFlexibleListItem) {
        interactor.updateFlexibleSubscription(flexibleListItem)
    }

    override fun onRemoveOutdatedClicked() {
        // The result and any error are discarded, but the disposable is kept so that detaching the
        // view cancels an unfinished removal.
        interactor.removeOutdatedSubscriptions().subscribeBy(onError = { }).addTo(disposables)
    }

    fun reloadSubscriptions() {
        // The reload disposable is kept in disposables alongside the other subscriptions.
        interactor.reloadSubscriptions().addTo(disposables)
    }

    /**
     * Otto calls this for each LoginButtonClickedEvent posted while the presenter is registered.
     */
    @Subscribe
    fun onLoginButtonClickedEvent(event: LoginButtonClickedEvent) {
        router.openLogin()
    }

    /**
     * If the interactor reports no subscription for this ticketId, nothing happens: no tracing, no
     * navigation and no message.
     */
    fun openSubscriptionTicket(subscription: TicketSubscriptionDBData) {
        if (interactor.hasSubscription(subscription.ticketId)) {
            performanceTracker.startTracing(PerformanceMetric.SUBSCRIPTION_TICKET_OPEN)
            router.openTicketDetails(subscription)
        }
    }
}
