/*
 * Computes the next subscription list for one event without changing the input list.
 * applyEventToItems offers the event to the injected update modifier first and falls back to
 * applyRemoval only when that returns null. Start and error events rewrite the status of matching
 * rows through copy. Success events filter rows out and then trim a header left without rows, and
 * any other event gives the list back as it is. The work is deferred in Single.fromCallable, so it
 * runs on whichever scheduler the caller subscribes on.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification

import io.reactivex.Single
import javax.inject.Inject
import ru.cyvatix.ottoevents.subscriptions.DirectionEvent
import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.repositories.subscriptions.SubscriptionsOutdatedRemovingEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.TicketEvent
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.HasActualityListItem
import ru.cyvatix.screen.subscriptionsall.model.items.OutdatedHeaderItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket

/**
 * One kind of list change: answers the new list, or null for events it does not handle.
 */
interface SubscriptionEventModifier {
    /**
     * Returning the unchanged list instead of null would keep SubscriptionEventsMediator from
     * reaching its own handling, since only null lets the event through.
     */
    fun tryToApplyEvent(items: List<AllSubscriptionsListItem>, event: AllSubscriptionsEvent): List<AllSubscriptionsListItem>?
}

/**
 * Applies subscription events to the shown list: price updates through
 * SubscriptionsListUpdateEventsModifier, removals (ticket, direction, flexible, all outdated) here.
 */
class SubscriptionEventsMediator @Inject constructor(
    private val updateEventsModifier: SubscriptionsListUpdateEventsModifier,
) {

    /**
     * An event the update modifier handles never reaches applyRemoval; an exception thrown while
     * computing ends the Single with an error.
     */
    fun applyEventToItems(items: List<AllSubscriptionsListItem>, event: AllSubscriptionsEvent): Single<List<AllSubscriptionsListItem>> =
        Single.fromCallable { updateEventsModifier.tryToApplyEvent(items, event) ?: applyRemoval(items, event) }

    /**
     * Outdated removal keeps rows whose isActual is not false, so actual rows and rows without
     * actuality stay, and the header always goes: [actual ticket, header, outdated direction]
     * becomes [actual ticket]. UpdateSuccess matches by the new subscription's id and swaps in
     * that model. An id with no matching row yields an equal new list.
     */
    private fun applyRemoval(items: List<AllSubscriptionsListItem>, event: AllSubscriptionsEvent): List<AllSubscriptionsListItem> =
        when (event) {
            is DirectionEvent.RemovingStart -> items.mapDirection(event.directionId) { it.copy(status = SubscriptionStatus.Removing) }
            is DirectionEvent.RemovingError -> items.mapDirection(event.directionId) { it.copy(status = SubscriptionStatus.Normal) }
            is DirectionEvent.RemovingSuccess -> items.filterNot { it is SubscriptionsDirection && it.directionDbModel.directionId == event.directionId }.dropEmptyHeader()
            is TicketEvent.RemovingStart -> items.mapTicket(event.ticketId) { it.copy(status = SubscriptionStatus.Removing) }
            is TicketEvent.RemovingError -> items.mapTicket(event.ticketId) { it.copy(status = SubscriptionStatus.Normal) }
            is TicketEvent.RemovingSuccess -> items.filterNot { it is SubscriptionsTicket && it.ticketDbModel.ticketId == event.ticketId }.dropEmptyHeader()
            is FlexibleSubscriptionEvent.RemovingStart -> items.mapFlexible(event.subscriptionId) { it.copy(status = SubscriptionStatus.Removing) }
            is FlexibleSubscriptionEvent.RemovingError -> items.mapFlexible(event.subscriptionId) { it.copy(status = SubscriptionStatus.Normal) }
            is FlexibleSubscriptionEvent.RemovingSuccess -> items.filterNot { it is SubscriptionFlexibleListItem && it.flexibleDbModel.id == event.subscriptionId }.dropEmptyHeader()
            is FlexibleSubscriptionEvent.UpdateStart -> items.mapFlexible(event.subscriptionId) { it.copy(status = SubscriptionStatus.Updating) }
            is FlexibleSubscriptionEvent.UpdateError -> items.mapFlexible(event.subscriptionId) { it.copy(status = SubscriptionStatus.Normal) }
            is FlexibleSubscriptionEvent.UpdateSuccess -> items.mapFlexible(event.subscription.id) { it.copy(flexibleDbModel = event.subscription, status = SubscriptionStatus.Normal) }
            is SubscriptionsOutdatedRemovingEvent.RemovingSuccess -> items.filter { it !is OutdatedHeaderItem && (it as? HasActualityListItem)?.isActual != false }
            else -> items
        }

    /**
     * Only the last row is checked: removing the direction from [ticket, header, direction] gives
     * [ticket, header], which ends in the header, so it is dropped; while any row follows the
     * header it stays.
     */
    private fun List<AllSubscriptionsListItem>.dropEmptyHeader(): List<AllSubscriptionsListItem> =
        if (lastOrNull() == OutdatedHeaderItem) dropLast(1) else this

    /**
     * Keeps order and size, and every row with the id is changed; rows of other kinds never match,
     * even when their id text is the same.
     */
    private fun List<AllSubscriptionsListItem>.mapDirection(id: String, change: (SubscriptionsDirection) -> SubscriptionsDirection) =
        map { if (it is SubscriptionsDirection && it.directionDbModel.directionId == id) change(it) else it }

    private fun List<AllSubscriptionsListItem>.mapTicket(id: String, change: (SubscriptionsTicket) -> SubscriptionsTicket) =
        map { if (it is SubscriptionsTicket && it.ticketDbModel.ticketId == id) change(it) else it }

    private fun List<AllSubscriptionsListItem>.mapFlexible(id: String, change: (SubscriptionFlexibleListItem) -> SubscriptionFlexibleListItem) =
        map { if (it is SubscriptionFlexibleListItem && it.flexibleDbModel.id == id) change(it) else it }
}
