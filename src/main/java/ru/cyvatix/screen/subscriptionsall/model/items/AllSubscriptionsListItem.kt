package ru.cyvatix.screen.subscriptionsall.model.items

import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

/** A row of the subscriptions list. */
interface AllSubscriptionsListItem

/** A row that can be out of date (its dates have passed). */
interface HasActualityListItem {
    val isActual: Boolean
}

interface HasStatus {
    val status: SubscriptionStatus
}

/** A subscription row: ticket, direction or flexible dates. */
interface SubscriptionListItem : AllSubscriptionsListItem, HasActualityListItem, HasStatus

data class SubscriptionsTicket(
    val ticketDbModel: TicketSubscriptionDBData,
    override val isActual: Boolean,
    override val status: SubscriptionStatus = SubscriptionStatus.Normal
) : SubscriptionListItem

data class SubscriptionsDirection(
    val directionDbModel: DirectionSubscriptionDBModel,
    override val isActual: Boolean,
    override val status: SubscriptionStatus = SubscriptionStatus.Normal
) : SubscriptionListItem

data class SubscriptionFlexibleListItem(
    val flexibleDbModel: FlexibleSubscriptionDatabaseModel,
    val segments: List<FlexibleSegment>,
    override val isActual: Boolean,
    override val status: SubscriptionStatus = SubscriptionStatus.Normal
) : SubscriptionListItem {

    /** A leg of the flexible subscription, with the places' names. */
    data class FlexibleSegment(val originName: String, val destinationName: String)
}

/** The header above the outdated subscriptions, with the "remove all outdated" action. */
object OutdatedHeaderItem : AllSubscriptionsListItem
