package ru.cyvatix.repositories.subscriptions

/**
 * Removal of the subscriptions whose dates have passed, for the subscriptions list.
 */
sealed class SubscriptionsOutdatedRemovingEvent : AllSubscriptionsEvent {
    object RemovingStart : SubscriptionsOutdatedRemovingEvent()
    object RemovingSuccess : SubscriptionsOutdatedRemovingEvent()
    object RemovingError : SubscriptionsOutdatedRemovingEvent()
}
