package ru.cyvatix.ottoevents.subscriptions

import ru.cyvatix.repositories.subscriptions.SubscriptionTask

/**
 * The outcome of a subscription change.
 */
abstract class BaseSubscriptionEvent(val subscriptionTask: SubscriptionTask)
