package cyvatix.common.database.exceptions

/**
 * A failed read or write of the local database, usually wrapping the driver's SQLException.
 */
class DatabaseException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {

    constructor(cause: Throwable) : this(cause.message, cause)

    constructor(message: String) : this(message, null)
}
