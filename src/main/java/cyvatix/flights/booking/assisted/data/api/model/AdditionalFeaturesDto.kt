/*
 * Kotlinx.serialization models for the optional extras offered with a booking: checked and hand
 * baggage, insurances, other paid services and a display config. The root object needs only the
 * currency code, and each list or config decodes to null, not an empty list, when its JSON key is
 * absent. `@SerialName` maps the snake_case JSON keys to the Kotlin property names.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalFeaturesDto(
    @SerialName("currency") val currencyCode: String,
    @SerialName("baggage") val baggages: List<AdditionalBaggageDto>? = null,
    @SerialName("hand_baggage") val handBaggages: List<AdditionalBaggageDto>? = null,
    @SerialName("insurances") val insurances: List<InsuranceDto>? = null,
    @SerialName("additional_services") val services: List<AdditionalServiceDto>? = null,
    @SerialName("config") val config: AdditionalFeaturesConfigDto? = null
) {

    /**
     * Each entry is bound to one flight segment and one passenger by integer index. `prices` holds
     * doubles and `weight` is free text, so nothing is parsed here.
     */
    @Serializable
    data class AdditionalBaggageDto(
        val code: SsrCodeDto,
        val weight: String,
        @SerialName("price") val prices: List<Double>,
        @SerialName("segment_index") val segmentIndex: Int,
        @SerialName("passenger_index") val passengerIndex: Int
    )

    /**
     * `type` falls back to UNKNOWN only when the key is missing. With default Json settings, an
     * unlisted string value still fails decoding. `incompatibleInsuranceIds` is a list of plain
     * string ids, and nothing here checks it against other entries.
     */
    @Serializable
    data class InsuranceDto(
        val code: SsrCodeDto,
        val id: String,
        @SerialName("type") val type: InsuranceTypeDto = InsuranceTypeDto.UNKNOWN,
        @SerialName("info_link") val infoLink: String? = null,
        val details: List<InsuranceDetailsDto>,
        val price: PriceDto,
        @SerialName("incompatible") val incompatibleInsuranceIds: List<String>? = null
    )

    @Serializable
    data class InsuranceDetailsDto(
        val title: String,
        val values: List<String>? = null
    )

    @Serializable
    enum class InsuranceTypeDto {
        @SerialName("accident") ACCIDENT,
        @SerialName("baggage_insurance") BAGGAGE,
        @SerialName("cancellation") CANCELLATION,
        @SerialName("unknown") UNKNOWN
    }

    /**
     * Same rule as for insurances: UNKNOWN applies only when `type` is absent.
     */
    @Serializable
    data class AdditionalServiceDto(
        val code: SsrCodeDto,
        val id: String,
        @SerialName("type") val type: AdditionalServiceTypeDto = AdditionalServiceTypeDto.UNKNOWN,
        val price: PriceDto
    )

    @Serializable
    enum class AdditionalServiceTypeDto {
        @SerialName("warranty_return_ticket") WARRANTY_RETURN_TICKET,
        @SerialName("warranty_quick_return_money") WARRANTY_QUICK_RETURN_MONEY,
        @SerialName("notice_sms_flight_cancel") NOTICE_SMS_FLIGHT_CANCEL,
        @SerialName("notice_sms_about_route") NOTICE_SMS_ABOUT_ROUTE,
        @SerialName("notice_sms_about_ticket") NOTICE_SMS_ABOUT_TICKET,
        @SerialName("sms_for_relatives") SMS_FOR_RELATIVES,
        @SerialName("online_check_in") ONLINE_CHECK_IN,
        @SerialName("unknown") UNKNOWN
    }

    /**
     * Has no UNKNOWN entry, so any other code value makes the enclosing object fail to decode.
     */
    @Serializable
    enum class SsrCodeDto {
        @SerialName("baggage") BAGGAGE,
        @SerialName("hand_baggage") HAND_BAGGAGE,
        @SerialName("insurance") INSURANCE,
        @SerialName("additional_service") ADDITIONAL_SERVICE
    }

    @Serializable
    data class AdditionalFeaturesConfigDto(
        val insurances: List<InsuranceConfigDto>
    )

    /**
     * `iconType` is a raw string rather than an enum, so new icon values decode without error.
     * `category` defaults to DEFAULT when the key is absent.
     */
    @Serializable
    data class InsuranceConfigDto(
        val id: String,
        @SerialName("category") val category: AdditionalFeatureCategoryDto = AdditionalFeatureCategoryDto.DEFAULT,
        @SerialName("icon_type") val iconType: String,
        @SerialName("is_not_insurance") val isNotInsurance: Boolean = false
    )

    @Serializable
    enum class AdditionalFeatureCategoryDto {
        @SerialName("default") DEFAULT,
        @SerialName("popular") POPULAR,
        @SerialName("relevant") RELEVANT
    }
}
