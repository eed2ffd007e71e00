/*
 * Events marking the start, success or failure of updating one search's subscription. Each carries
 * that search's params and can be used wherever an AllSubscriptionsEvent is expected.
 */
package ru.cyvatix.repositories.subscriptions

import ru.cyvatix.core.search.params.SearchParams

sealed class SubscriptionsUpdateEvent(
    open val searchParams: SearchParams,
) : AllSubscriptionsEvent {

    data class UpdateStart(override val searchParams: SearchParams) : SubscriptionsUpdateEvent(searchParams)
    data class UpdateSuccess(override val searchParams: SearchParams) : SubscriptionsUpdateEvent(searchParams)
    data class UpdateError(override val searchParams: SearchParams) : SubscriptionsUpdateEvent(searchParams)
}
