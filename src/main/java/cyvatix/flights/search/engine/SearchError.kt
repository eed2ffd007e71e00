/*
 * A closed set of search failure kinds that callers can match exhaustively; server-reported kinds
 * sit under ServerError, and each kind may carry the throwable behind it.
 */
package cyvatix.flights.search.engine

/**
 * Why a search ended with [SearchStatus.Error]; cause keeps the original throwable when there is
 * one.
 */
sealed class SearchError(open val cause: Throwable?) {

    sealed class ServerError(cause: Throwable?) : SearchError(cause) {
        /**
         * Overriding cause in the constructor makes it part of each data class's equals, hashCode
         * and toString; the default null lets these kinds be made without a throwable.
         */
        data class SearchTimeoutError(override val cause: Throwable? = null) : ServerError(cause)
        data class DeltaChillingError(override val cause: Throwable? = null) : ServerError(cause)
        data class InvalidSearchParamsError(override val cause: Throwable? = null) : ServerError(cause)
        data class UserBannedError(override val cause: Throwable? = null) : ServerError(cause)
    }

    data class ProcessingError(override val cause: Throwable?) : SearchError(cause)

    data class ConnectionError(override val cause: Throwable?) : SearchError(cause)

    data class UnknownError(override val cause: Throwable?) : SearchError(cause)
}
