package cyvatix.flights.booking.assisted.util

/**
 * Result of checking one value: Valid, or Invalid with the reason.
 */
sealed class ValidationResult<out E : Any> {

    object Valid : ValidationResult<Nothing>()

    data class Invalid<out E : Any>(val error: E) : ValidationResult<E>()

    fun errorOrNull(): E? = (this as? Invalid<E>)?.error
}
