/*
 * Subscribes and unsubscribes price alerts for search directions. Lookups go straight to
 * SubscriptionsDBHandler by the search params' hash string. Subscribe and unsubscribe build an Rx
 * chain that calls the server with the device token, then updates the database and sends
 * statistics. That chain is handed to run, which registers a SubscriptionTask while the chain
 * works on the io scheduler. finish removes the task and emits the outcome on both the relay
 * behind observe and the BusProvider bus. pendingSubscriptionSearchParams holds a search marked
 * for later subscription and is cleared when a subscription is added.
 */
package ru.cyvatix.repositories.subscriptions

import cyvatix.common.preferences.AppPreferences
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.BusProvider
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.ottoevents.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.ottoevents.subscriptions.SubscriptionTaskFailedEvent
import ru.cyvatix.ottoevents.subscriptions.SubscriptionTaskSucceedEvent
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import timber.log.Timber
import ru.cyvatix.api.subscriptions.objects.SubscriptionApiConverter
import ru.cyvatix.api.subscriptions.request.DirectionSubscriptionRequest
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * Direction price subscriptions: kept in the subscriptions database and changed on the server.
 * Each change runs as a [SubscriptionTask] whose outcome is emitted by [observe] and posted on
 * the event bus.
 */
@Singleton
class DirectionSubscriptionsRepository @Inject constructor(
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val subscriptionsService: SubscriptionsService,
    private val subscriptionTasksRepository: SubscriptionTasksRepository,
    private val subscriptionsStatistics: SubscriptionsStatistics,
    private val deviceDataProvider: DeviceDataProvider,
    private val appPreferences: AppPreferences,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository
) {

    /**
     * A PublishRelay never terminates and replays nothing. Observers only see events emitted after
     * they subscribe, so a result that finishes earlier is missed by them.
     */
    private val events = PublishRelay.create<BaseSubscriptionEvent>()

    /** The search to subscribe to once the user has logged in. */
    var pendingSubscriptionSearchParams: SearchParams? = null
        private set

    fun observe(): Observable<BaseSubscriptionEvent> = events.hide()

    fun hasDirectionSubscription(searchParams: SearchParams): Single<Boolean> =
        Single.fromCallable { hasDirectionSubscriptionSync(searchParams) }

    fun hasDirectionSubscriptionSync(searchParams: SearchParams): Boolean =
        subscriptionsDBHandler.isSubscribedToDirection(searchParams)

    fun getDirectionSubscriptionSyncBy(searchParams: SearchParams): DirectionSubscriptionDBModel? =
        subscriptionsDBHandler.getDirectionBySearchParamsHash(searchParams.hashString)

    /**
     * Fails with NoSuchElementException when the database has no direction for this hash. In
     * removeDirection this ends the task as failed before any server call is made.
     */
    fun loadDirection(searchParams: SearchParams): Single<DirectionSubscriptionDBModel> =
        Single.fromCallable {
            getDirectionSubscriptionSyncBy(searchParams)
                ?: throw NoSuchElementException("No direction subscription for ${searchParams.hashString}")
        }

    fun loadDirectionBySearchParams(searchParams: SearchParams): Single<DirectionSubscriptionDBModel> =
        loadDirection(searchParams)

    fun markCurrentDirectionAsPendingSubscription() {
        pendingSubscriptionSearchParams = searchParamsRepository.get()
    }

    fun addDirectionSubscription(searchParams: SearchParams, source: String, referringScreen: String) {
        pendingSubscriptionSearchParams = null
        // Missing search data and a minPrice of Long.MAX_VALUE both give 0. For example, a search
        // with no priced results sends price 0 to the server, the database and statistics.
        val price = searchDataRepository.searchData?.minPrice?.takeIf { it != Long.MAX_VALUE } ?: 0L
        val request = DirectionSubscriptionRequest(
            segments = SubscriptionApiConverter.toApiSegments(searchParams),
            passengers = searchParams.passengers,
            tripClass = searchParams.tripClass,
            currency = appPreferences.currency.get(),
            price = price,
            source = source
        )
        // The task asks for the subscribed state (isChecked true). The server's answer is stored
        // with the same price that was sent in the request. Statistics are sent only after that
        // database write returns.
        run(
            SubscriptionTask(searchParams.hashString, SubscriptionTask.TYPE_DIRECTION_SUBSCRIBE, true),
            subscriptionsService.addDirection(deviceDataProvider.token, request)
                .map { subscriptionsDBHandler.addDirectionSubscription(it, searchParams, price) }
                .doOnSuccess { subscriptionsStatistics.sendDirectionSubscribed(searchParams, price, source, referringScreen) }
        )
    }

    fun removeDirection(searchParams: SearchParams, source: String, referringScreen: String) {
        val task = SubscriptionTask(searchParams.hashString, SubscriptionTask.TYPE_DIRECTION_UNSUBSCRIBE, false)
        // Nothing reaches the server unless the database holds the direction, because its
        // directionId is needed for the call. The local row is removed only after the server call
        // completes.
        run(
            task,
            loadDirection(searchParams).flatMap { direction ->
                subscriptionsService.removeDirection(deviceDataProvider.token, direction.directionId)
                    .andThen(Single.fromCallable {
                        subscriptionsDBHandler.removeDirectionSubscription(direction.directionId)
                        // Reports the price stored with the subscription, not the price of the
                        // current search.
                        subscriptionsStatistics.sendDirectionUnsubscribed(
                            searchParams, direction.minPrice, source, referringScreen
                        )
                        direction
                    })
            }
        )
    }

    /**
     * Not tracked as a SubscriptionTask and emits no event on the relay or the bus. Success is
     * only logged at debug level and failure as a warning, so screens observing this repository
     * learn nothing of the change.
     */
    fun changeFlexibilty(directionId: String, flexibility: Int, source: String, referringScreen: String) {
        subscriptionsService.changeDirectionFlexibility(deviceDataProvider.token, directionId, flexibility)
            .andThen(Single.fromCallable {
                // The ?: Unit keeps the callable's result non-null, since RxJava's fromCallable
                // signals an error when the callable returns null.
                subscriptionsDBHandler.updateDirectionSubscriptionFlexibility(directionId, flexibility) ?: Unit
            })
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.d("Flexibility of %s set to %d from %s/%s", directionId, flexibility, source, referringScreen) },
                Timber::w
            )
    }

    /**
     * The task is added before subscribing, so hasSubscriptionTask reports it as pending for the
     * whole run. Both the success and the error callback go through finish, so either outcome
     * removes the task again.
     */
    private fun <T : Any> run(task: SubscriptionTask, change: Single<T>) {
        subscriptionTasksRepository.addTask(task)
        change.subscribeOn(Schedulers.io())
            .subscribe(
                { finish(task, SubscriptionTaskSucceedEvent(task)) },
                { error ->
                    Timber.w(error)
                    finish(task, SubscriptionTaskFailedEvent(task, error))
                }
            )
    }

    /**
     * Removes the task before emitting, so a listener that checks pending tasks on receiving the
     * event already finds it gone.
     */
    private fun finish(task: SubscriptionTask, event: BaseSubscriptionEvent) {
        subscriptionTasksRepository.removeTask(task)
        events.accept(event)
        BusProvider.getInstance().post(event)
    }
}
