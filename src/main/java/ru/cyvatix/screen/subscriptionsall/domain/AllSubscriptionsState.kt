package ru.cyvatix.screen.subscriptionsall.domain

import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem

/** The subscriptions screen: not loaded yet, logged out, failed, or the list. */
sealed class AllSubscriptionsState {
    object Initial : AllSubscriptionsState()
    object NotAuth : AllSubscriptionsState()
    object ReceivingDataError : AllSubscriptionsState()
    data class Success(val items: List<AllSubscriptionsListItem>) : AllSubscriptionsState()
}
