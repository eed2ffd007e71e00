/*
 * Event for a subscription task that failed, carrying the failure's throwable.
 */
package ru.cyvatix.ottoevents.subscriptions

import ru.cyvatix.repositories.subscriptions.SubscriptionTask

class SubscriptionTaskFailedEvent(
    subscriptionTask: SubscriptionTask,
    val throwable: Throwable
) : BaseSubscriptionEvent(subscriptionTask)
