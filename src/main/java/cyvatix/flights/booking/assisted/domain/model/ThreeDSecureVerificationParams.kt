package cyvatix.flights.booking.assisted.domain.model

/**
 * The bank's ACS page to open. postParams is set when the page must be opened with a form POST,
 * and null when a plain GET of url is enough.
 */
data class ThreeDSecureVerificationParams(
    val url: String,
    val postParams: Map<String, String>?,
)
