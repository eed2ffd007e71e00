/*
 * Holds brand-ticket settings: a required gate id, an optional airline code and pixel URL, and a
 * nested group of UTM fields.
 */
package cyvatix.flights.ads.core.format.brandticket

data class BrandTicketParams(
	val gateId: String,
	val airlineIata: String?,
	val pixelUrl: String?,
	val utmParams: UtmParams
) {
	data class UtmParams(
		val source: String?,
		val medium: String?,
		val campaign: String?,
		val content: String?
	)
}
