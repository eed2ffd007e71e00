/*
 * Result wrapper: Success holds the value, while every Failure subtype exposes the causing
 * Throwable, so callers can match exhaustively with when.
 */
package cyvatix.flights.booking.assisted.domain.model

sealed class Response<out T> {
    data class Success<T>(val result: T) : Response<T>()

    sealed class Failure : Response<Nothing>() {
        abstract val exception: Throwable

        /**
         * Only the HTTP case also keeps the status code, message and optional headers text.
         */
        data class HttpError(
            val code: Int,
            val message: String,
            val headers: String?,
            override val exception: Throwable,
        ) : Failure()

        data class NetworkError(override val exception: Throwable) : Failure()

        data class SerializationError(override val exception: Throwable) : Failure()

        data class UnexpectedError(override val exception: Throwable) : Failure()
    }
}
