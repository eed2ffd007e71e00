package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds no fields of its own and serves only as a namespace for the nested DTO, so the decoded
 * payload is InitSuccessDto, not this class.
 */
@Serializable
class InitResponse {
    @Serializable
    data class InitSuccessDto(
        @SerialName("order_id")
        val orderId: String,
        @SerialName("str_click_id")
        val clickId: String,
        val ticket: TicketDto,
        val airports: Map<String, AirportDto>,
        val airlines: Map<String, AirlineDto>,
        @SerialName("selected_tariff_id")
        val selectedTariffId: String,
        @SerialName("agent_info")
        val agentInfo: AgentInfoDto,
        @SerialName("passengers_count")
        val passengersCount: PassengersCountDto,
        val tariffs: List<TariffDto>,
        @SerialName("tariffs_price_info")
        val tariffsPriceInfo: RepriceResponse.PricingInfoDto,
        @SerialName("currency_rates")
        val currencyRates: Map<String, Double>,
        @SerialName("document_types")
        val document_types: List<DomesticCountriesDto>? = null,
        @SerialName("additional_features")
        val additionalFeatures: AdditionalFeaturesDto? = null,
    )
}
