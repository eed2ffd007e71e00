/*
 * Event for a subscription task that succeeded; it carries only the task.
 */
package ru.cyvatix.ottoevents.subscriptions

import ru.cyvatix.repositories.subscriptions.SubscriptionTask

class SubscriptionTaskSucceedEvent(subscriptionTask: SubscriptionTask) : BaseSubscriptionEvent(subscriptionTask)
