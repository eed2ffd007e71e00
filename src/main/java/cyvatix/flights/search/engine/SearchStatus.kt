/*
 * Models the states a search passes through as a sealed hierarchy. Every state except
 * RemotelyStarted carries its SearchMeta; RemotelyStarted passes null.
 */
package cyvatix.flights.search.engine

import cyvatix.flights.search.engine.model.SearchMeta

sealed class SearchStatus(open val meta: SearchMeta?) {
    data class Created(override val meta: SearchMeta) : SearchStatus(meta)

    class RemotelyStarted protected constructor() : SearchStatus(null)

    data class LocallyStarted(override val meta: SearchMeta) : SearchStatus(meta)

    data class ResultReceived(override val meta: SearchMeta) : SearchStatus(meta)

    data class Finished(override val meta: SearchMeta) : SearchStatus(meta)

    data class Cancelled(override val meta: SearchMeta) : SearchStatus(meta)

    data class Error(val error: SearchError, override val meta: SearchMeta) : SearchStatus(meta)

    /**
     * Only ResultReceived and Finished count as having results; Error, Cancelled, Created and both
     * started states do not.
     */
    fun hasResults() = this is ResultReceived || this is Finished

    fun isTerminated() = false
}
