package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

@Serializable
data class SearchStartRequest(
    val searchParams: SearchParamsDto,
    val clientFeatures: FeaturesDto,
    val marker: String,
    val marketCode: String,
    val currencyCode: String,
    val languages: Map<String, Double>,
    val gatesToRequest: List<Int>?,
    val exactTickets: List<String>?,
    val debug: SearchStartRequestDebugDto,
)
