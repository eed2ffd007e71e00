/*
 * Builds BrandTicketParams from a string map keyed by snake_case names; map fills the top-level
 * fields and hands the four utm_* keys to mapUtmParams.
 */
package cyvatix.flights.ads.core.format.brandticket

object BrandTicketParamsMapper {
	fun map(params: Map<String, String>): BrandTicketParams {
		// A missing gate_id becomes an empty string, while any other absent key stays null.
		return BrandTicketParams(
			gateId = params["gate_id"].orEmpty(),
			airlineIata = params["airline_iata"],
			pixelUrl = params["pixel_url"],
			utmParams = mapUtmParams(params)
		)
	}

	fun mapUtmParams(params: Map<String, String>): BrandTicketParams.UtmParams {
		return BrandTicketParams.UtmParams(
			source = params["utm_source"],
			medium = params["utm_medium"],
			campaign = params["utm_campaign"],
			content = params["utm_content"]
		)
	}
}
