/*
 * Maps a reprice API JSON reply with kotlinx.serialization: a lowercase status string plus an
 * optional success object, whose own nested "success" key holds the currency and per-tariff
 * prices, each tariff optionally split by adults, children and infants.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RepriceResponse(
    val status: RepriceStatusDto = RepriceStatusDto.UNKNOWN,
    @SerialName("success")
    val success: RepriceSuccessDto? = null
) {

    @Serializable
    enum class RepriceStatusDto {

        @SerialName("success")
        SUCCESS,

        @SerialName("error")
        ERROR,

        @SerialName("unknown")
        UNKNOWN
    }

    @Serializable
    data class RepriceSuccessDto(
        @SerialName("success")
        val pricingInfo: PricingInfoDto
    )

    @Serializable
    data class PricingInfoDto(
        val currency: String,
        val tariffs: List<RepriceTariffDto>
    )

    @Serializable
    data class RepriceTariffDto(
        val id: String,
        @SerialName("price_info")
        val priceInfo: TariffPriceInfoDto
    )

    @Serializable
    data class TariffPriceInfoDto(
        @SerialName("total_amount")
        val totalAmount: Double,
        @SerialName("taxes_amount")
        val taxesAmount: Double,
        @SerialName("base_amount")
        val baseAmount: Double,
        val details: TariffPassengersPaymentInfoDto? = null,
    )

    @Serializable
    data class TariffPassengersPaymentInfoDto(
        val adults: TariffPaymentInfoDetailDto? = null,
        val children: TariffPaymentInfoDetailDto? = null,
        val infants: TariffPaymentInfoDetailDto? = null
    )

    @Serializable
    data class TariffPaymentInfoDetailDto(
        @SerialName("total_amount")
        val totalAmount: Double,
        @SerialName("taxes_amount")
        val taxesAmount: Double,
        @SerialName("base_amount")
        val baseAmount: Double,
    )
}
