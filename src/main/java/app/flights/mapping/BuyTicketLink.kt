package app.flights.mapping

/**
 * Where the agency's booking page is opened: the address, the HTTP method, the form parameters
 * sent with it and the moment (unix seconds) after which the link is no longer valid.
 */
data class BuyTicketLink(
    val url: String,
    val method: String,
    val params: Map<String, String>,
    val expireAt: Long,
)
