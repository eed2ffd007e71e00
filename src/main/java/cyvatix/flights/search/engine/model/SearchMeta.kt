package cyvatix.flights.search.engine.model

import okhttp3.HttpUrl
import org.threeten.bp.LocalDateTime

/**
 * What the server told about a running search: its id, the moment it stops accepting result
 * requests, and the requests made so far (the first one is the start request).
 */
data class SearchMeta(
    val searchId: String?,
    val terminateTimestamp: LocalDateTime?,
    val requestsMeta: List<RequestMeta>,
) {

    data class RequestMeta(val requestUrl: HttpUrl)
}
