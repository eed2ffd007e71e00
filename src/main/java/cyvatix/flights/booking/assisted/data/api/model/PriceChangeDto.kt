package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * New price of the selected tariff, sent when the agency repriced the order.
 */
@Serializable
data class PriceChangeDto(
    val currency: String,
    @SerialName("price_info")
    val priceInfo: RepriceResponse.TariffPriceInfoDto,
)
