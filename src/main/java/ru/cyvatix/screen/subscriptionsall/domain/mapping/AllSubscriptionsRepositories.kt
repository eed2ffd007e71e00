/*
 * Turns stored direction, ticket and flexible subscriptions into rows of the subscriptions list
 * and tracks removals. isActualTrip judges a trip by its first segment date, and the common
 * repository sorts rows by that date and puts outdated ones after a header. The direction and
 * ticket repositories record each removal they start in a map and emit a start event at once. They
 * then turn the matching task result from the subscription repositories into a success or error
 * event for that row. toOffers maps priced trips of a flexible subscription to offers, naming the
 * origin from the places database and the destination from the trip's city.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.ottoevents.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.ottoevents.subscriptions.DirectionEvent
import ru.cyvatix.ottoevents.subscriptions.SubscriptionTaskFailedEvent
import ru.cyvatix.ottoevents.subscriptions.SubscriptionTaskSucceedEvent
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionTask
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.TicketEvent
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.HasActualityListItem
import ru.cyvatix.screen.subscriptionsall.model.items.OutdatedHeaderItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/** A trip is actual while its first flight date (yyyy-MM-dd) has not passed. */
internal fun SearchParams?.isActualTrip(): Boolean {
    // Null params, no segments or a null date all count as not actual.
    val date = this?.segments?.firstOrNull()?.date ?: return false
    // Today still counts as actual; LocalDate.now uses the device's default time zone, and an
    // unparsable date yields false.
    return runCatching { !LocalDate.parse(date).isBefore(LocalDate.now()) }.getOrDefault(false)
}

/**
 * Ordering of the list: actual subscriptions first, outdated ones after a header.
 */
class AllSubscriptionsCommonRepository @Inject constructor() {

    /** Splits the items into actual and outdated ones, each sorted by trip date. */
    fun toActualAndOutdatedSortedLists(
        items: List<AllSubscriptionsListItem>
    ): Pair<List<AllSubscriptionsListItem>, List<AllSubscriptionsListItem>> {
        // Dates are yyyy-MM-dd strings, so text order is date order; rows without a date come
        // first, and sortedBy keeps equal dates in input order.
        val sorted = items.sortedBy { dateOf(it) }
        // Rows that do not implement HasActualityListItem land in the actual list, since null !=
        // false; both parts keep the sorted order.
        return sorted.partition { (it as? HasActualityListItem)?.isActual != false }
    }

    fun concatSubscriptionItems(
        actual: List<AllSubscriptionsListItem>,
        outdated: List<AllSubscriptionsListItem>
    ): List<AllSubscriptionsListItem> =
        if (outdated.isEmpty()) actual else actual + OutdatedHeaderItem + outdated

    private fun dateOf(item: AllSubscriptionsListItem): String = when (item) {
        is SubscriptionsTicket -> item.ticketDbModel.searchParams.segments.firstOrNull()?.date
        is SubscriptionsDirection -> item.directionDbModel.parsedSearchParams.segments.firstOrNull()?.date
        else -> null
    }.orEmpty()
}

/**
 * Direction subscriptions as list rows; removal is reported as DirectionEvent by direction id.
 */
class AllSubscriptionsDirectionsRepository @Inject constructor(
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
) {

    private val events = PublishRelay.create<DirectionEvent>()
    /**
     * Maps a removal key to the direction id. removeDirection puts entries in, the status check
     * reads them, and toDirectionEvent takes them out by task id, so only a task whose id equals
     * the key yields a row event.
     */
    private val removingIds = ConcurrentHashMap<String, String>()

    /**
     * Local start events and mapped repository events form one stream; concatMap with an empty
     * Observable drops task events that map to nothing.
     */
    val directionEventsObservable: Observable<DirectionEvent> =
        Observable.merge(events, directionSubscriptionsRepository.observe().concatMap { event ->
            toDirectionEvent(event)?.let { Observable.just(it) } ?: Observable.empty()
        })

    /**
     * Reads every stored direction and maps each through toListItem, so each status reflects the
     * removal map at call time.
     */
    fun loadDirectionSubscriptions(): List<SubscriptionsDirection> =
        subscriptionsDBHandler.getAllDirections().map { toListItem(it) }

    fun toListItem(directionSubscriptionDBData: DirectionSubscriptionDBModel): SubscriptionsDirection =
        SubscriptionsDirection(
            directionDbModel = directionSubscriptionDBData,
            isActual = directionSubscriptionDBData.parsedSearchParams.isActualTrip(),
            status = getDirectionSubscriptionStatus(directionSubscriptionDBData)
        )

    fun getDirectionSubscriptionStatus(direction: DirectionSubscriptionDBModel): SubscriptionStatus = when {
        // containsValue scans every entry; a pending removal outranks an update.
        removingIds.containsValue(direction.directionId) -> SubscriptionStatus.Removing
        // Updating applies only while the update repository is searching and its params equal this
        // direction's.
        subscriptionsUpdateRepository.isSearching && subscriptionsUpdateRepository.updatingSearchParams() == direction.parsedSearchParams ->
            SubscriptionStatus.Updating
        else -> SubscriptionStatus.Normal
    }

    fun removeDirection(direction: SubscriptionsDirection, source: String, referringScreen: String) {
        val model = direction.directionDbModel
        // Recorded before the request, so even a fast task result finds the entry.
        removingIds[model.parsedSearchParams.hashString] = model.directionId
        events.accept(DirectionEvent.RemovingStart(model.directionId))
        directionSubscriptionsRepository.removeDirection(model.parsedSearchParams, source, referringScreen)
    }

    private fun toDirectionEvent(event: BaseSubscriptionEvent): DirectionEvent? {
        val task = event.subscriptionTask
        if (task.taskType != SubscriptionTask.TYPE_DIRECTION_UNSUBSCRIBE) return null
        // Removing the entry means each started removal gives at most one terminal event; tasks
        // started elsewhere are not in the map and are ignored.
        val directionId = removingIds.remove(task.id) ?: return null
        return when (event) {
            is SubscriptionTaskSucceedEvent -> DirectionEvent.RemovingSuccess(directionId)
            is SubscriptionTaskFailedEvent -> DirectionEvent.RemovingError(directionId)
            else -> null
        }
    }
}

/**
 * Ticket subscriptions as list rows; removal is reported as TicketEvent by ticket id.
 */
class AllSubscriptionsTicketsRepository @Inject constructor(
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val ticketSubscriptionsRepository: TicketSubscriptionsRepository,
    private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
) {

    private val events = PublishRelay.create<TicketEvent>()
    private val removingIds = ConcurrentHashMap<String, String>()

    val ticketEventsObservable: Observable<TicketEvent> =
        Observable.merge(events, ticketSubscriptionsRepository.observe().concatMap { event ->
            toTicketEvent(event)?.let { Observable.just(it) } ?: Observable.empty()
        })

    fun loadTicketSubscriptions(): List<SubscriptionsTicket> =
        subscriptionsDBHandler.getAllTickets().map { toListItem(it) }

    fun toListItem(ticketSubscriptionDBData: TicketSubscriptionDBData): SubscriptionsTicket =
        SubscriptionsTicket(
            ticketDbModel = ticketSubscriptionDBData,
            isActual = !ticketSubscriptionDBData.isDisappearedFromResults && ticketSubscriptionDBData.searchParams.isActualTrip(),
            status = getTicketSubscriptionStatus(ticketSubscriptionDBData)
        )

    fun getTicketSubscriptionStatus(ticket: TicketSubscriptionDBData): SubscriptionStatus = when {
        // Same order as for directions: removal first, then update, then normal.
        removingIds.containsValue(ticket.ticketId) -> SubscriptionStatus.Removing
        subscriptionsUpdateRepository.isSearching && subscriptionsUpdateRepository.updatingSearchParams() == ticket.searchParams ->
            SubscriptionStatus.Updating
        else -> SubscriptionStatus.Normal
    }

    /**
     * True when the local database holds a row for this ticket id.
     */
    fun hasTicketSubscription(ticketId: String): Boolean = subscriptionsDBHandler.getTicket(ticketId) != null

    fun removeTicket(ticket: SubscriptionsTicket) {
        val model = ticket.ticketDbModel
        // Keyed by the proposal sign, which toTicketEvent matches against the unsubscribe task id.
        removingIds[model.proposal.sign.orEmpty()] = model.ticketId
        events.accept(TicketEvent.RemovingStart(model.ticketId))
        ticketSubscriptionsRepository.removeTicket(model.proposal, model.searchParams, SOURCE, SOURCE)
    }

    private fun toTicketEvent(event: BaseSubscriptionEvent): TicketEvent? {
        val task = event.subscriptionTask
        if (task.taskType != SubscriptionTask.TYPE_TICKET_UNSUBSCRIBE) return null
        // As with directions, the entry is removed so the result is reported once, and unknown
        // task ids are ignored.
        val ticketId = removingIds.remove(task.id) ?: return null
        return when (event) {
            is SubscriptionTaskSucceedEvent -> TicketEvent.RemovingSuccess(ticketId)
            is SubscriptionTaskFailedEvent -> TicketEvent.RemovingError(ticketId)
            else -> null
        }
    }

    private companion object {
        const val SOURCE = "favourites"
    }
}

/**
 * Flexible-dates subscriptions as list rows, with the names of their places.
 */
class AllSubscriptionsFlexibleRepository @Inject constructor(
    private val flexibleSubscriptionsRepository: FlexibleSubscriptionsRepository,
    private val blockingPlacesRepository: BlockingPlacesRepository,
) {

    /**
     * Each place name falls back to the IATA code when the place has no city name; every flexible
     * row is actual and has one segment.
     */
    fun loadFlexibleSubscription(): List<SubscriptionFlexibleListItem> =
        flexibleSubscriptionsRepository.loadFlexibleSubscriptionsSync().map { model ->
            val origin = blockingPlacesRepository.getPlaceForIataSync(model.origin).cityName ?: model.origin
            val destination = blockingPlacesRepository.getPlaceForIataSync(model.destination).cityName ?: model.destination
            SubscriptionFlexibleListItem(
                flexibleDbModel = model,
                segments = listOf(SubscriptionFlexibleListItem.FlexibleSegment(origin, destination)),
                isActual = true
            )
        }
}

/**
 * Priced trips of a flexible subscription as offers of the direction offers screen; the names of
 * the places come from the places database.
 */
fun List<ru.cyvatix.screen.subscriptionsall.domain.Direction>.toOffers(
    blockingPlacesRepository: BlockingPlacesRepository
): List<cyvatix.explore.direction.offers.domain.model.OffersDirection> = map { direction ->
    cyvatix.explore.direction.offers.domain.model.OffersDirection(
        origin = direction.originIata,
        originName = blockingPlacesRepository.getPlaceForIataSync(direction.originIata).cityName ?: direction.originIata,
        destination = direction.destinationIata,
        destinationName = direction.cityTo.ifEmpty { direction.destinationIata },
        departDate = LocalDate.parse(direction.departDate),
        returnDate = direction.returnDate?.let { LocalDate.parse(it) },
        price = direction.price,
        isDirect = direction.isDirect,
        tripClass = direction.tripClass
    )
}
