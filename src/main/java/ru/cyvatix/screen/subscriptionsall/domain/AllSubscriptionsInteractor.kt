/*
 * Keeps the state of the all-subscriptions screen in a relay that starts at Initial and is
 * replaced as results arrive. A full load reads direction and ticket subscriptions, plus flexible
 * ones when a feature flag is on, splits them into actual and outdated lists, and joins them into
 * one item list. After that, events from five repositories are merged and applied to the current
 * item list by the events mediator; removal and update error events are also signalled on a
 * separate relay. The remove, update and search methods pass user actions to repositories,
 * statistics and the search dashboard, and never write the state themselves. The state changes
 * only through loads and the merged event stream.
 */
package ru.cyvatix.screen.subscriptionsall.domain

import cyvatix.common.preferences.AppPreferences
import cyvatix.explore.direction.offers.domain.model.OffersDirection
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import kotlin.reflect.KClass
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.constants.Currencies
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.ottoevents.subscriptions.DirectionEvent
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.repositories.subscriptions.SubscriptionsOutdatedRemovingEvent
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateEvent
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.TicketEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.toOffers
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionEventsMediator
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.HasActualityListItem
import ru.cyvatix.screen.subscriptionsall.model.items.HasStatus
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel
import timber.log.Timber

/**
 * One instance owns one screen state, so every method that reads `state` sees whatever the last
 * load or event produced.
 */
class AllSubscriptionsInteractor(
    private val profileStorage: ProfileStorage,
    private val commonSubscriptionsRepository: AllSubscriptionsCommonRepository,
    private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
    private val allDirectionsRepository: AllSubscriptionsDirectionsRepository,
    private val allTicketsRepository: AllSubscriptionsTicketsRepository,
    private val allFlexibleSubscriptionRepository: AllSubscriptionsFlexibleRepository,
    private val flexibleSubscriptionsFlexibleRepository: FlexibleSubscriptionsRepository,
    private val eventsMediator: SubscriptionEventsMediator,
    private val rxSchedulers: RxSchedulers,
    private val featureFlags: FeatureFlagsRepository,
    private val subscriptionsStatistics: SubscriptionsStatistics,
    private val outdatedSubscriptionsRepository: OutdatedSubscriptionsRepository,
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val searchDashboard: SearchDashboard,
    private val appPreferences: AppPreferences
) {

    /**
     * Starting from Initial means the relay always holds a value, and new subscribers get the
     * latest state replayed at once.
     */
    private val stateRelay = BehaviorRelay.createDefault<AllSubscriptionsState>(AllSubscriptionsState.Initial)
    /**
     * A PublishRelay replays nothing, so only subscribers already attached when an error event
     * arrives are told about it.
     */
    private val errorsRelay = PublishRelay.create<Unit>()

    val stateObservable: Observable<AllSubscriptionsState> = stateRelay
    val errorsObservable: Observable<Unit> = errorsRelay

    /**
     * The relay was created with a default and only receives non-null states, so this check does
     * not fail in practice.
     */
    val state: AllSubscriptionsState get() = requireNotNull(stateRelay.value)

    /**
     * Auth status 0 starts a full load, 1 and 2 switch the screen to NotAuth, and any other value
     * leaves the state alone. The Disposable from loadSubscriptions is not kept here, so disposing
     * this subscription does not stop a load that has already started.
     */
    fun subscribeOnAuthStatus(): Disposable {
        return profileStorage.observeAuthStatus()
            .subscribeBy { authStatus ->
                when (authStatus) {
                    0 -> {
                        loadSubscriptions()
                    }
                    1, 2 -> {
                        stateRelay.accept(AllSubscriptionsState.NotAuth)
                        Disposables.disposed()
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
    }

    /**
     * concatMapSingle handles the merged events one at a time, in the order they arrive, and waits
     * for each mediator Single before it takes the next event.
     */
    fun subscribeOnSubscriptionEvents(): Disposable {
        return Observable.merge(
            listOf(
                allTicketsRepository.ticketEventsObservable,
                allDirectionsRepository.directionEventsObservable,
                flexibleSubscriptionsFlexibleRepository.subscriptionsEventsObservable,
                subscriptionsUpdateRepository.updateEventsObservable,
                outdatedSubscriptionsRepository.outdatedRemovingObservable
            )
        )
            .concatMapSingle { event ->
                if (ERROR_EVENTS.contains(event::class)) {
                    // Error events are flagged here and still go on to the mediator, so it can
                    // update the items as well (for example, to clear a pending status).
                    errorsRelay.accept(Unit)
                }
                val state = state
                // Events can only change an item list that exists. In Initial, NotAuth or error
                // states, the event has no effect on the state.
                return@concatMapSingle if (state is AllSubscriptionsState.Success && state.items != null) {
                    eventsMediator
                        .applyEventToItems(state.items, event)
                        .map<AllSubscriptionsState> { AllSubscriptionsState.Success(it) }
                } else {
                    // This re-emits the unchanged state, so subscribers may receive the same state
                    // twice.
                    Single.just(this.state)
                }
            }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    stateRelay.accept(AllSubscriptionsState.ReceivingDataError)
                },
                onNext = {
                    stateRelay.accept(it)
                }
            )
    }

    /**
     * An error from any repository read turns the whole screen into ReceivingDataError, not a
     * partial list.
     */
    fun loadSubscriptions(): Disposable {
        return createAllSubscriptionsList()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    stateRelay.accept(AllSubscriptionsState.ReceivingDataError)
                },
                onSuccess = {
                    stateRelay.accept(AllSubscriptionsState.Success(it))
                }
            )
    }

    /**
     * fromCallable puts off the database reads until subscription, so they run on the scheduler
     * set by the caller, which is io in loadSubscriptions.
     */
    fun createAllSubscriptionsList(): Single<List<AllSubscriptionsListItem>> =
        Single.fromCallable {
            // The first list holds actual subscriptions and the second holds outdated ones. The
            // common repository decides how the two are joined.
            val (actualList, outdatedList) = getAndSortSubscriptionsFromDb()
            commonSubscriptionsRepository.concatSubscriptionItems(
                actualList,
                outdatedList
            )
        }

    /**
     * Reads synchronously on the calling thread. The three kinds are merged into one list before
     * sorting, so sorting can mix them.
     */
    fun getAndSortSubscriptionsFromDb(): Pair<List<AllSubscriptionsListItem>, List<AllSubscriptionsListItem>> {
        val allDirectionsSubscriptions = allDirectionsRepository.loadDirectionSubscriptions()
        val allTicketSubscriptions = allTicketsRepository.loadTicketSubscriptions()
        // With the flag off, flexible subscriptions are left out of the list entirely, not shown
        // as empty.
        val allFlexibleSubscriptions = if (featureFlags.isEnabled(FeatureFlag.EXPLORE_DIRECTION_SUBSCRIPTIONS)) {
            allFlexibleSubscriptionRepository.loadFlexibleSubscription()
        } else {
            emptyList()
        }

        // Items are added in the order directions, tickets, flexible. The final order comes from
        // the repository's sort.
        return commonSubscriptionsRepository.toActualAndOutdatedSortedLists(
            ArrayList<AllSubscriptionsListItem>().apply {
                addAll(allDirectionsSubscriptions)
                addAll(allTicketSubscriptions)
                addAll(allFlexibleSubscriptions)
            }
        )
    }

    /**
     * When logged out, this returns an already-disposed handle and keeps the current state.
     */
    fun reloadSubscriptions(): Disposable =
        if (!profileStorage.isLoggedIn()) {
            Disposables.disposed()
        } else {
            loadSubscriptions()
        }

    /**
     * Only ticket subscriptions are checked, so a direction or flexible subscription id gives
     * false.
     */
    fun hasSubscription(subscriptionId: String): Boolean =
        allTicketsRepository.hasTicketSubscription(subscriptionId)

    /**
     * Ticket utils
     */

    fun removeTicketSubscription(ticket: SubscriptionsTicket) {
        // The list updates only when the repository's ticket event comes back through
        // subscribeOnSubscriptionEvents.
        allTicketsRepository.removeTicket(ticket)
    }

    /**
     * Direction utils
     */

    fun removeDirectionSubscription(direction: SubscriptionsDirection) {
        // The same "favourites" literal fills both trailing arguments, the same as in the
        // statistics calls below.
        allDirectionsRepository.removeDirection(direction, "favourites", "favourites")
    }

    /**
     * Flexible subscription utils
     */

    fun removeFlexibleSubscription(flexibleListItem: SubscriptionFlexibleListItem): Disposable =
        flexibleSubscriptionsFlexibleRepository.removeSubscription(flexibleListItem.flexibleDbModel.id, "favourites", "favourites")
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(onError = { Timber.e(it) })

    /**
     * The statistics event is sent before the search starts, using the stored search params and
     * price.
     */
    fun updateTicketSubscription(ticket: SubscriptionsTicket) {
        subscriptionsStatistics.sendSubscriptionTicketUpdateStarted(
            ticket.ticketDbModel.searchParams,
            ticket.ticketDbModel.price,
            "favourites",
            "favourites"
        )
        // The search outcome comes back as a SubscriptionsUpdateEvent on the merged stream, not as
        // a return value.
        subscriptionsUpdateRepository.startSearch(ticket.ticketDbModel.searchParams)
    }

    fun updateDirectionSubscription(direction: SubscriptionsDirection) {
        subscriptionsStatistics.sendSubscriptionDirectionUpdateStarted(
            direction.directionDbModel,
            "favourites",
            "favourites"
        )
        // Directions are searched with their parsed params, not the raw stored form.
        subscriptionsUpdateRepository.startSearch(direction.directionDbModel.parsedSearchParams)
    }

    fun updateFlexibleSubscription(flexibleListItem: SubscriptionFlexibleListItem): Disposable =
        flexibleSubscriptionsFlexibleRepository.updateSubscription(flexibleListItem.flexibleDbModel)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(onError = { Timber.e(it) })

    /**
     * Threads are not set here, so the caller picks the schedulers. Prices are mapped to offers
     * using the blocking-places data.
     */
    fun loadOffersFor(flexibleSubscription: FlexibleSubscriptionDatabaseModel, convenient: Boolean): Single<List<OffersDirection>> =
        flexibleSubscriptionsFlexibleRepository
            .loadPrices(flexibleSubscription, convenient)
            .map { it.toOffers(blockingPlacesRepository) }

    /**
     * Non-success states complete at once, without calling the repository.
     */
    fun removeOutdatedSubscriptions(): Completable {
        return when (val state = state) {
            is AllSubscriptionsState.Success -> {
                // If any outdated item is already in Removing status, a removal is in progress, so
                // no second request is sent.
                if (state.items
                        .any { it is HasActualityListItem && !it.isActual && it is HasStatus && it.status == SubscriptionStatus.Removing }
                ) {
                    Completable.complete()
                } else {
                    outdatedSubscriptionsRepository.removeOutdated()
                }
            }
            else -> Completable.complete()
        }
    }

    /**
     * Search for specific subscriptions
     */

    fun startSearch(direction: DirectionSubscriptionDBModel) {
        // Segments, passengers and trip class are taken from the stored params. The source is
        // replaced with the subscriptions source, and the currency with the default currency.
        with(direction.parsedSearchParams) {
            searchDashboard.startSearch(
                params = SearchParams.Builder()
                    .segments(segments)
                    .source(SearchSource.Subscriptions.searchParamsSource)
                    .passengers(passengers)
                    .tripClass(tripClass)
                    .currency(Currencies.getDefaultCurrency())
                    .build(),
                source = SearchSource.Subscriptions
            )
        }
    }

    /**
     * isDirect is passed on from the offer, so the search follows the offer's direct-flight
     * setting.
     */
    fun startSearchForOffer(direction: OffersDirection) {
        searchDashboard.startSearch(
            params = direction.buildSearchParams(),
            source = SearchSource.AnywhereAllPrices(".subscriptions"),
            isDirect = direction.isDirect
        )
    }

    /**
     * Builds a search with fixed values: trip class "Y", Passengers(1, 0, 0), and the currency
     * saved in preferences. For example, origin A and destination B with no returnDate give one
     * segment A→B. With a returnDate, a second segment B→A is added on that date, both in ISO date
     * format.
     */
    fun OffersDirection.buildSearchParams(): SearchParams =
        SearchParams.Builder()
            .tripClass("Y")
            .passengers(Passengers(1, 0, 0))
            .currency(appPreferences.currency.get())
            .source(".subscriptions")
            .addSegment(origin, destination, departDate.format(DateTimeFormatter.ISO_DATE))
            .apply {
                returnDate?.let {
                    addSegment(destination, origin, it.format(DateTimeFormatter.ISO_DATE))
                }
            }.build()

    companion object {
        // Matching uses exact classes via event::class, so a subclass of any listed event is not
        // counted as an error.
        val ERROR_EVENTS: List<KClass<out AllSubscriptionsEvent>> = listOf(
            DirectionEvent.RemovingError::class,
            TicketEvent.RemovingError::class,
            FlexibleSubscriptionEvent.RemovingError::class,
            FlexibleSubscriptionEvent.UpdateError::class,
            SubscriptionsUpdateEvent.UpdateError::class,
            SubscriptionsOutdatedRemovingEvent.RemovingError::class,
        )
    }
}
