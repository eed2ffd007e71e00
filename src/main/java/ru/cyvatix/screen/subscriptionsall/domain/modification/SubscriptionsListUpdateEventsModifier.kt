/*
 * Rewrites the all-subscriptions list when an update event arrives for one search. Ticket and
 * direction items are matched to the event by SearchParams equality, using
 * ticketDbModel.searchParams for tickets and directionDbModel.parsedSearchParams for directions.
 * On start, matches are set to Updating. On success, they are rebuilt from the stored
 * subscriptions and the list is re-sorted. On failure, each match gets back the status computed
 * from its db model.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateEvent
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket

class SubscriptionsListUpdateEventsModifier(
    private val commonRepository: AllSubscriptionsCommonRepository,
    private val ticketsRepository: AllSubscriptionsTicketsRepository,
    private val rawTicketsRepository: TicketSubscriptionsRepository,
    private val directionsRepository: AllSubscriptionsDirectionsRepository,
    private val rawDirectionsRepository: DirectionSubscriptionsRepository,
) : SubscriptionEventModifier {

    /**
     * Returns null for any event that is not a SubscriptionsUpdateEvent; otherwise it returns a
     * new list and leaves the input list unchanged.
     */
    override fun tryToApplyEvent(
        items: List<AllSubscriptionsListItem>,
        event: AllSubscriptionsEvent
    ): List<AllSubscriptionsListItem>? {
        if (event !is SubscriptionsUpdateEvent) {
            return null
        }
        return when (event) {
            is SubscriptionsUpdateEvent.UpdateStart -> applyUpdateStart(items, event.searchParams)
            is SubscriptionsUpdateEvent.UpdateSuccess -> applyUpdateSuccess(items, event.searchParams)
            is SubscriptionsUpdateEvent.UpdateError -> applyUpdateFailed(items, event.searchParams)
        }
    }

    private fun applyUpdateStart(
        subscriptionItems: List<AllSubscriptionsListItem>,
        searchParams: SearchParams
    ): List<AllSubscriptionsListItem> {
        // Only matching items get a new status; every other item keeps its object and its
        // position.
        return subscriptionItems.map { item ->
            when {
                item is SubscriptionsTicket && item.ticketDbModel.searchParams == searchParams ->
                    item.copy(status = SubscriptionStatus.Updating)

                item is SubscriptionsDirection && item.directionDbModel.parsedSearchParams == searchParams ->
                    item.copy(status = SubscriptionStatus.Updating)

                else ->
                    item
            }
        }
    }

    private fun applyUpdateSuccess(
        subscriptionItems: List<AllSubscriptionsListItem>,
        searchParams: SearchParams
    ): List<AllSubscriptionsListItem> {
        // Drops the items for the updated search and also any item that is not a
        // SubscriptionListItem; the cast cannot fail because the filter already checked the type.
        val updatingSubscriptions = subscriptionItems
            .filter { item ->
                item is SubscriptionListItem && !((item is SubscriptionsTicket && item.ticketDbModel.searchParams == searchParams) || (item is SubscriptionsDirection && item.directionDbModel.parsedSearchParams == searchParams))
            }
            .map { it as SubscriptionListItem }
        // Rebuilds the updated search's tickets from what rawTicketsRepository stores now, plus
        // its direction if one exists; listOfNotNull turns a missing direction into no item.
        val ingoredTicketSubscriptions =
            rawTicketsRepository.getTicketsBySearchParams(searchParams)
                .map { item -> ticketsRepository.toListItem(ticketSubscriptionDBData = item) }
        val ingoredDirectionSubscription =
            rawDirectionsRepository.getDirectionSubscriptionSyncBy(searchParams = searchParams)
                ?.let { item ->
                    directionsRepository.toListItem(
                        directionSubscriptionDBData = item,
                    )
                }
        // Positions come from commonRepository's actual/outdated split, not from the input order.
        // Example: with a ticket for p and a direction for q, success for p keeps q, adds every
        // stored p ticket and any p direction, then sorts all of them.
        val (updatedActualSubscriptions, updatedOutdatedSubscriptions) =
            commonRepository.toActualAndOutdatedSortedLists(
                updatingSubscriptions + ingoredTicketSubscriptions + listOfNotNull(
                    ingoredDirectionSubscription
                )
            )
        return commonRepository.concatSubscriptionItems(
            updatedActualSubscriptions,
            updatedOutdatedSubscriptions
        )
    }

    private fun applyUpdateFailed(
        subscriptionItems: List<AllSubscriptionsListItem>,
        searchParams: SearchParams
    ): List<AllSubscriptionsListItem> {
        // Replaces Updating on matching items with the status the repositories compute from the
        // stored model.
        return subscriptionItems.map { item ->
            when {
                item is SubscriptionsTicket && item.ticketDbModel.searchParams == searchParams ->
                    item.copy(status = ticketsRepository.getTicketSubscriptionStatus(item.ticketDbModel))

                item is SubscriptionsDirection && item.directionDbModel.parsedSearchParams == searchParams ->
                    item.copy(status = directionsRepository.getDirectionSubscriptionStatus(item.directionDbModel))

                else ->
                    item
            }
        }
    }

}
