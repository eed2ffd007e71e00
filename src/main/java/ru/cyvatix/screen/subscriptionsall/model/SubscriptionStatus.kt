package ru.cyvatix.screen.subscriptionsall.model

/** What is happening to a subscription row: nothing, a price update or its removal. */
enum class SubscriptionStatus { Normal, Updating, Removing }
