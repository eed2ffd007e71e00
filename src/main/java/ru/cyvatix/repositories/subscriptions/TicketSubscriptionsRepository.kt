/*
 * Subscribes and unsubscribes single tickets. run registers each change as a pending task. The
 * change sends the request to the server with the device token, mirrors the result into the local
 * database and then reports it to statistics. Whatever the outcome, run removes the task and emits
 * a succeed or failed event on the relay behind observe and on the global bus. It then rethrows a
 * failure so the caller sees it too. Reads go straight to the database: hasTicketSubscription only
 * when subscribed to, getTicketsBySearchParams at once on the calling thread.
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
import ru.cyvatix.api.subscriptions.request.TicketSubscriptionRequest
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.subscriptions.model.AddTicketSubscriptionModel

/**
 * Ticket price subscriptions: kept in the subscriptions database and changed on the server. The
 * add and remove calls block until the server answered (callers run them off the main thread);
 * their outcome is also emitted by [observe] and posted on the event bus.
 */
@Singleton
class TicketSubscriptionsRepository @Inject constructor(
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val subscriptionsService: SubscriptionsService,
    private val subscriptionTasksRepository: SubscriptionTasksRepository,
    private val subscriptionsStatistics: SubscriptionsStatistics,
    private val deviceDataProvider: DeviceDataProvider,
    private val appPreferences: AppPreferences
) {

    /**
     * A PublishRelay never terminates and keeps no last value, so subscribers get only events
     * emitted after they subscribe, and a failed change does not end the stream.
     */
    private val events = PublishRelay.create<BaseSubscriptionEvent>()

    /**
     * hide keeps callers from casting back to the relay and pushing their own events.
     */
    fun observe(): Observable<BaseSubscriptionEvent> = events.hide()

    /** Whether a ticket with this id ([Proposal.generateId]) is subscribed. */
    fun hasTicketSubscription(ticketHash: String): Single<Boolean> =
        Single.fromCallable { subscriptionsDBHandler.hasTicketWithHash(ticketHash) }

    /**
     * A null result from the database becomes an empty list, so removeTicket simply finds no
     * match.
     */
    fun getTicketsBySearchParams(searchParams: SearchParams): List<TicketSubscriptionDBData> =
        subscriptionsDBHandler.getTicketsBySearchParams(searchParams).orEmpty()

    fun addTicketSubscription(model: AddTicketSubscriptionModel, source: String, referringScreen: String) {
        // Anything thrown while this request is built escapes before run, so no task is registered
        // and no event is emitted.
        val request = TicketSubscriptionRequest(
            segments = SubscriptionApiConverter.toApiSegments(model.searchParams),
            passengers = model.searchParams.passengers,
            tripClass = model.searchParams.tripClass,
            currency = appPreferences.currency.get(),
            proposal = model.proposal,
            searchId = model.searchId,
            source = source
        )
        // The task is keyed by the proposal's sign, an empty string when there is none; the third
        // argument is true here and false in removeTicket.
        run(SubscriptionTask(model.proposal.sign.orEmpty(), SubscriptionTask.TYPE_TICKET_SUBSCRIBE, true)) {
            // blockingGet waits on the calling thread, and the server's response is what gets
            // stored with the model, so the local row is written only after the server answered.
            val response = subscriptionsService.addTicket(deviceDataProvider.token, request).blockingGet()
            subscriptionsDBHandler.addTicketSubscription(response, model)
            // Statistics come last, so a database failure skips them and makes the task fail.
            subscriptionsStatistics.sendTicketSubscribed(model.searchParams, model.proposal.price, source, referringScreen)
        }
    }

    fun removeTicket(proposal: Proposal, searchParams: SearchParams, source: String, referringScreen: String) {
        // Only the first stored row whose proposalHash equals the proposal's id for these
        // passengers is used; with no match the method returns quietly, with no task, server call
        // or event.
        val ticket = getTicketsBySearchParams(searchParams)
            .firstOrNull { it.proposalHash == proposal.generateId(searchParams.passengers) }
            ?: return
        run(SubscriptionTask(proposal.sign.orEmpty(), SubscriptionTask.TYPE_TICKET_UNSUBSCRIBE, false)) {
            // The local row is deleted only after the server completes, so a failed request leaves
            // the subscription in the database.
            subscriptionsService.removeTicket(deviceDataProvider.token, ticket.ticketId).blockingAwait()
            subscriptionsDBHandler.removeTicketSubscription(ticket)
            // The price reported is the stored row's, not the proposal's current one.
            subscriptionsStatistics.sendTicketUnsubscribed(searchParams, ticket.price, source, referringScreen)
        }
    }

    private fun run(task: SubscriptionTask, change: () -> Unit) {
        subscriptionTasksRepository.addTask(task)
        // Only RuntimeException becomes a failed event; any other throwable leaves without an
        // event, though finally still removes the task.
        val event = try {
            change()
            SubscriptionTaskSucceedEvent(task)
        } catch (error: RuntimeException) {
            Timber.w(error)
            SubscriptionTaskFailedEvent(task, error)
        } finally {
            // The task is removed before either event is emitted, whether change succeeded or
            // threw.
            subscriptionTasksRepository.removeTask(task)
        }
        // The relay and the bus get the same event object, the relay first.
        events.accept(event)
        BusProvider.getInstance().post(event)
        // The exception carried by the failed event is rethrown after both listeners were told.
        if (event is SubscriptionTaskFailedEvent) throw event.throwable
    }
}
