package network

/**
 * Why a request failed, as the SDK's call adapter reports it: the server answered with an error
 * status, or the call did not reach it. Screens pick their error text and retry button by kind.
 */
sealed class NetworkError(message: String?, cause: Throwable?) : Exception(message, cause) {

    /** The server answered with a status outside 2xx, e.g. 304 for results that did not change. */
    class HttpStatusError(val code: Int) : NetworkError("HTTP $code", null) {
        val statusCode: Int get() = code
    }

    /** The host name did not resolve: usually no network at all. */
    class UnknownHost(cause: Throwable) : NetworkError(cause.message, cause)

    /** The device is offline. */
    class NoInternet(cause: Throwable) : NetworkError(cause.message, cause)

    /** The connection could not be made or timed out. */
    class NoConnection(cause: Throwable) : NetworkError(cause.message, cause)

    /** Anything else, such as a body that did not parse. */
    class Unknown(cause: Throwable) : NetworkError(cause.message, cause)
}
