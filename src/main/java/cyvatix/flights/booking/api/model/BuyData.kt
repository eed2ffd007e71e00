package cyvatix.flights.booking.api.model

import android.net.Uri
import com.squareup.moshi.Json

/**
 * Where to open the agency's page for a purchase click: [url] with [params] added to its query
 * (for the "GET" method), [clickId] of the registered click, or [error] when the link is broken.
 */
class BuyData(
    @Json(name = "url") val url: String? = null,
    @Json(name = "clickId") val clickId: Long? = null,
    @Json(name = "params") var params: Map<String, String>? = null,
    @Json(name = "method") val method: String? = null,
    @Json(name = "error") val error: String? = null,
) {

    fun addParams(params: Map<String, String>) {
        this.params = this.params.orEmpty() + params
    }

    /** The agency URL with every param in its query; null when there is no URL. */
    fun generateBuyUrl(): String? {
        val base = url?.takeIf { it.isNotBlank() } ?: return null
        val builder = Uri.parse(base).buildUpon()
        params.orEmpty().forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
