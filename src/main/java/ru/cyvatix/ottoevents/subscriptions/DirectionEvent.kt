/*
 * Events for removing one direction subscription, in three stages: start, success and failure,
 * keyed by direction id.
 */
package ru.cyvatix.ottoevents.subscriptions

import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent

/**
 * Removal of a direction subscription, for the subscriptions list.
 */
sealed class DirectionEvent(open val directionId: String) : AllSubscriptionsEvent {
    /**
     * Data classes, so two events of one stage for the same id are equal.
     */
    data class RemovingStart(override val directionId: String) : DirectionEvent(directionId)
    data class RemovingSuccess(override val directionId: String) : DirectionEvent(directionId)
    data class RemovingError(override val directionId: String) : DirectionEvent(directionId)
}
