package ru.cyvatix.search

/**
 * The state of the current flights search as the screens see it.
 */
sealed class SearchStatus {

    /** What has been found so far; null while nothing has arrived (and for states without results). */
    open val ticketsInfo: SearchTicketsInfo? = null

    /** No search has been started. */
    object Idle : SearchStatus()

    /** The search runs; [ticketsInfo] is updated with each chunk of results. */
    class Searching @JvmOverloads constructor(
        override val ticketsInfo: SearchTicketsInfo? = null
    ) : SearchStatus()

    class Finished @JvmOverloads constructor(
        override val ticketsInfo: SearchTicketsInfo? = null
    ) : SearchStatus()

    object Cancelled : SearchStatus()

    /**
     * The search failed with [errorCode] (37: finished without results, 35: connection error,
     * 43-46: server errors); [exception] is the cause when there is one.
     */
    class Error(
        val errorCode: Int,
        val exception: Throwable?
    ) : SearchStatus()
}
