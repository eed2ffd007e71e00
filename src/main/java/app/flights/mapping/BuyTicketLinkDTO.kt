/*
 * Bundles a purchase link's URL, request method, string parameters and expiry into one value.
 */
package app.flights.mapping

data class BuyTicketLinkDTO (
    val url: String,
    val method: String,
    val params: Map<String, String>,
    val expireAt: Long
)
