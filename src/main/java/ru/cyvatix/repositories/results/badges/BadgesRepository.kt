package ru.cyvatix.repositories.results.badges

import cyvatix.common.network.BaseRetrofitBuilder
import io.reactivex.Completable
import okhttp3.OkHttpClient
import ru.cyvatix.core.search.SearchService
import ru.cyvatix.core.search.`object`.BadgeDto
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Badges the search server gives to tickets of a finished legacy search, per ticket sign. A
 * failed request leaves the search without server badges.
 */
@Singleton
class BadgesRepository @Inject constructor(private val okHttpClient: OkHttpClient) {

    @Volatile
    private var badges: Map<String, List<BadgeDto>> = emptyMap()

    /** Loads the badges of the chunk [lastChunkId] from [searchHost] (the legacy engine's root, with a trailing slash). */
    fun requestBadges(lastChunkId: String?, searchHost: String): Completable {
        badges = emptyMap()
        if (lastChunkId.isNullOrEmpty()) return Completable.complete()
        val service = BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(searchHost)
            .build()
            .create(SearchService::class.java)
        return service.getBadges("${searchHost}v1/badges?chunk_id=$lastChunkId")
            .doOnSuccess { badges = it }
            .ignoreElement()
            .doOnError(Timber::w)
            .onErrorComplete()
    }

    /** The server badges of the ticket with [ticketSign]; none until the request succeeds. */
    fun badgesOf(ticketSign: String): List<BadgeDto> = badges[ticketSign].orEmpty()
}
