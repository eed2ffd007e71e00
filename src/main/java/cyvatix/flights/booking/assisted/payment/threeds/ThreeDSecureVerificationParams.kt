package cyvatix.flights.booking.assisted.payment.threeds

import java.io.Serializable

/**
 * What the 3-D Secure page opens: the bank's ACS url, the form fields to POST to it (null for a
 * plain GET), and the landing url whose loading means the user submitted the check.
 */
data class ThreeDSecureVerificationParams(
    val url: String,
    val postParams: Map<String, String>?,
    val redirectUrl: String,
) : Serializable
