/*
 * Events for a flexible-dates subscription row: removal start, success and error, plus update
 * start and error, carry the subscription id, while UpdateSuccess carries the whole updated
 * database model.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping.events

import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

/**
 * Removal and price update of a flexible-dates subscription, by subscription id.
 */
sealed class FlexibleSubscriptionEvent : AllSubscriptionsEvent {
    data class RemovingStart(val subscriptionId: String) : FlexibleSubscriptionEvent()
    data class RemovingSuccess(val subscriptionId: String) : FlexibleSubscriptionEvent()
    data class RemovingError(val subscriptionId: String) : FlexibleSubscriptionEvent()
    data class UpdateStart(val subscriptionId: String) : FlexibleSubscriptionEvent()
    data class UpdateSuccess(val subscription: FlexibleSubscriptionDatabaseModel) : FlexibleSubscriptionEvent()
    data class UpdateError(val subscriptionId: String) : FlexibleSubscriptionEvent()
}
