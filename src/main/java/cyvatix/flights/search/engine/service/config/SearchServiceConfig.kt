package cyvatix.flights.search.engine.service.config

import org.threeten.bp.Duration

/**
 * Connection settings of the search service.
 *
 * @param connectAttempts how many times a request is repeated after a connection error.
 * @param logger logs requests and responses when set.
 */
data class SearchServiceConfig(
    val hostUrl: String,
    val clientType: String,
    val referrer: String,
    val readTimeout: Duration,
    val connectTimeout: Duration,
    val connectAttempts: Int,
    val dns: Dns,
    val logger: Logger? = null,
) {

    interface Logger {
        val level: Level

        fun log(message: String)

        enum class Level { NONE, BASIC, HEADERS, BODY }
    }
}
