/*
 * Converts the search service's own config types into their OkHttp counterparts: threetenbp
 * durations, the DNS lookup function, and the logger with its level.
 */
package cyvatix.flights.search.engine.service.mapper

import cyvatix.flights.search.engine.service.config.Dns
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import okhttp3.logging.HttpLoggingInterceptor
import org.threeten.bp.Duration

/**
 * Goes through whole milliseconds, so finer precision is dropped: 1.5 ms becomes 1 ms.
 */
internal fun Duration.toOkHttpDuration(): java.time.Duration = java.time.Duration.ofMillis(toMillis())

internal fun Dns.toOkHttpDns(): okhttp3.Dns = object : okhttp3.Dns {
    // The qualified this calls the wrapped Dns's lookup function; a bare lookup would call this
    // method itself and recurse.
    override fun lookup(hostname: String) = this@toOkHttpDns.lookup(hostname)
}

internal fun SearchServiceConfig.Logger.toOkHttpLogger(): HttpLoggingInterceptor.Logger =
    HttpLoggingInterceptor.Logger { message -> log(message) }

internal fun SearchServiceConfig.Logger.Level.toOkHttpLevel(): HttpLoggingInterceptor.Level =
    when (this) {
        SearchServiceConfig.Logger.Level.NONE -> HttpLoggingInterceptor.Level.NONE
        SearchServiceConfig.Logger.Level.BASIC -> HttpLoggingInterceptor.Level.BASIC
        SearchServiceConfig.Logger.Level.HEADERS -> HttpLoggingInterceptor.Level.HEADERS
        SearchServiceConfig.Logger.Level.BODY -> HttpLoggingInterceptor.Level.BODY
    }
