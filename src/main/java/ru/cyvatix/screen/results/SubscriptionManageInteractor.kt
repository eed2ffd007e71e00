/*
 * Wraps DirectionSubscriptionsRepository for the current search. Every call reads the search
 * params anew from SearchParamsRepository, so a change of search between calls affects the next
 * call. Adding and removing pass the caller's source together with the fixed referring screen
 * "results". The pending pair lets a direction be remembered before login and subscribed
 * afterwards.
 */
package ru.cyvatix.screen.results

import io.reactivex.Observable
import io.reactivex.Single
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.source.DeviceDataProvider

/**
 * The direction subscription of the current search: whether it exists, and adding or removing it.
 */
class SubscriptionManageInteractor(
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val deviceDataProvider: DeviceDataProvider
) {

    /**
     * Read on every access, not cached, so each repository call uses the params stored at that
     * moment.
     */
    val searchParams: SearchParams
        get() = searchParamsRepository.get()

    fun isOnline(): Boolean = deviceDataProvider.isInternetAvailable()

    fun isSubscribed(): Single<Boolean> = directionSubscriptionsRepository.hasDirectionSubscription(searchParams)

    /**
     * Drops the repository's item values, so subscribers learn only that something changed and
     * must query again.
     */
    fun observeChanges(): Observable<Unit> = directionSubscriptionsRepository.observe().map { }

    fun subscribe(source: String) {
        directionSubscriptionsRepository.addDirectionSubscription(searchParams, source, REFERRING_SCREEN)
    }

    fun unsubscribe(source: String) {
        directionSubscriptionsRepository.removeDirection(searchParams, source, REFERRING_SCREEN)
    }

    /** Remembers the direction so it is subscribed once the user has logged in. */
    fun markPending() {
        directionSubscriptionsRepository.markCurrentDirectionAsPendingSubscription()
    }

    /** Subscribes to the direction that [markPending] remembered, if any. */
    fun subscribePending(source: String) {
        // Subscribes the stored pending params rather than the current search, so the remembered
        // direction is used even if the search changed meanwhile. Nothing happens when no params
        // are stored.
        directionSubscriptionsRepository.pendingSubscriptionSearchParams
            ?.let { directionSubscriptionsRepository.addDirectionSubscription(it, source, REFERRING_SCREEN) }
    }

    private companion object {
        const val REFERRING_SCREEN = "results"
    }
}
