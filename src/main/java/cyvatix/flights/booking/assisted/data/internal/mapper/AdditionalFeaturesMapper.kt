/*
 * Converts a network AdditionalFeaturesDto into the domain AdditionalFeatures model. The public
 * AdditionalFeatures function walks the four DTO lists (baggage, hand baggage, insurance and
 * service), treating a missing list as empty. It passes each item through a private helper, and a
 * helper returns null for items the domain model cannot represent so that mapNotNull drops them.
 * Baggage prices take the response-level currency code, and each insurance is joined with its
 * config entry by id. The enum helpers translate values one to one, and an UNKNOWN DTO value
 * becomes null, which removes the item.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.Price

internal object AdditionalFeaturesMapper {

    /**
     * Each result list can be shorter than its DTO list. For example, three baggage DTOs, one of
     * which has a zero-piece allowance, yield two AdditionalBaggage entries.
     */
    fun AdditionalFeatures(additionalFeaturesDto: AdditionalFeaturesDto): AdditionalFeatures =
        AdditionalFeatures(
            baggages = additionalFeaturesDto.baggages.orEmpty()
                .mapNotNull { AdditionalBaggage(it, additionalFeaturesDto.currencyCode) },
            handBaggages = additionalFeaturesDto.handBaggages.orEmpty()
                .mapNotNull { AdditionalBaggage(it, additionalFeaturesDto.currencyCode) },
            insurances = additionalFeaturesDto.insurances.orEmpty().mapNotNull { insuranceDto ->
                Insurance(
                    insuranceDto,
                    additionalFeaturesDto.config?.insurances?.firstOrNull { it.id == insuranceDto.id },
                )
            },
            services = additionalFeaturesDto.services.orEmpty().mapNotNull { additionalServiceDto ->
                AdditionalService(additionalServiceDto)
            },
        )

    /**
     * The when is exhaustive over the enum, so adding a DTO value without a branch here stops
     * compilation. The helpers below reuse this function for every item's code.
     */
    fun SsrCode(ssrCodeDto: AdditionalFeaturesDto.SsrCodeDto): AdditionalFeatures.SsrCode =
        when (ssrCodeDto) {
            AdditionalFeaturesDto.SsrCodeDto.BAGGAGE -> AdditionalFeatures.SsrCode.BAGGAGE
            AdditionalFeaturesDto.SsrCodeDto.HAND_BAGGAGE -> AdditionalFeatures.SsrCode.HAND_BAGGAGE
            AdditionalFeaturesDto.SsrCodeDto.INSURANCE -> AdditionalFeatures.SsrCode.INSURANCE
            AdditionalFeaturesDto.SsrCodeDto.ADDITIONAL_SERVICE -> AdditionalFeatures.SsrCode.ADDITIONAL_SERVICE
        }

    private fun AdditionalService(
        additionalServiceDto: AdditionalFeaturesDto.AdditionalServiceDto
    ): AdditionalFeatures.AdditionalService? {
        // The `?: return null` below leaves the whole function before the object is built, so a
        // service of unknown type is dropped rather than created with a null type.
        return AdditionalFeatures.AdditionalService(
            code = SsrCode(additionalServiceDto.code),
            id = additionalServiceDto.id,
            type = AdditionalServiceType(additionalServiceDto.type) ?: return null,
            price = PriceMapper.Price(additionalServiceDto.price)
        )
    }

    private fun AdditionalServiceType(
        additionalServiceTypeDto: AdditionalFeaturesDto.AdditionalServiceTypeDto
    ): AdditionalFeatures.AdditionalServiceType? {
        // Only UNKNOWN yields null, and that null is the signal AdditionalService uses to skip the
        // item.
        return when (additionalServiceTypeDto) {
            AdditionalFeaturesDto.AdditionalServiceTypeDto.WARRANTY_RETURN_TICKET ->
                AdditionalFeatures.AdditionalServiceType.WARRANTY_RETURN_TICKET
            AdditionalFeaturesDto.AdditionalServiceTypeDto.WARRANTY_QUICK_RETURN_MONEY ->
                AdditionalFeatures.AdditionalServiceType.WARRANTY_QUICK_RETURN_MONEY
            AdditionalFeaturesDto.AdditionalServiceTypeDto.NOTICE_SMS_FLIGHT_CANCEL ->
                AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_FLIGHT_CANCEL
            AdditionalFeaturesDto.AdditionalServiceTypeDto.NOTICE_SMS_ABOUT_ROUTE ->
                AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_ABOUT_ROUTE
            AdditionalFeaturesDto.AdditionalServiceTypeDto.NOTICE_SMS_ABOUT_TICKET ->
                AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_ABOUT_TICKET
            AdditionalFeaturesDto.AdditionalServiceTypeDto.SMS_FOR_RELATIVES ->
                AdditionalFeatures.AdditionalServiceType.SMS_FOR_RELATIVES
            AdditionalFeaturesDto.AdditionalServiceTypeDto.ONLINE_CHECK_IN ->
                AdditionalFeatures.AdditionalServiceType.ONLINE_CHECK_IN
            AdditionalFeaturesDto.AdditionalServiceTypeDto.UNKNOWN -> null
        }
    }

    private fun Insurance(
        insuranceDto: AdditionalFeaturesDto.InsuranceDto,
        insuranceConfigDto: AdditionalFeaturesDto.InsuranceConfigDto?
    ): AdditionalFeatures.Insurance? {
        // As with services, an UNKNOWN insurance type returns null from inside the argument list
        // and removes the insurance from the result.
        return AdditionalFeatures.Insurance(
            code = SsrCode(insuranceDto.code),
            id = insuranceDto.id,
            type = InsuranceType(insuranceDto.type) ?: return null,
            infoLink = insuranceDto.infoLink,
            details = insuranceDto.details.map(::InsuranceDetails),
            price = PriceMapper.Price(insuranceDto.price),
            category = insuranceConfigDto?.category?.let(::AdditionalFeatureCategory)
                ?: AdditionalFeatures.AdditionalFeatureCategory.DEFAULT,
            iconType = insuranceConfigDto?.iconType,
            isNotInsurance = insuranceConfigDto?.isNotInsurance == true,
            incompatibleInsuranceIds = insuranceDto.incompatibleInsuranceIds.orEmpty(),
        )
    }

    private fun InsuranceDetails(insuranceDetailsDto: AdditionalFeaturesDto.InsuranceDetailsDto) =
        AdditionalFeatures.InsuranceDetails(
            title = insuranceDetailsDto.title,
            values = insuranceDetailsDto.values.orEmpty()
        )

    private fun InsuranceType(insuranceTypeDto: AdditionalFeaturesDto.InsuranceTypeDto): AdditionalFeatures.InsuranceType? {
        return when (insuranceTypeDto) {
            AdditionalFeaturesDto.InsuranceTypeDto.ACCIDENT -> AdditionalFeatures.InsuranceType.ACCIDENT
            AdditionalFeaturesDto.InsuranceTypeDto.BAGGAGE -> AdditionalFeatures.InsuranceType.BAGGAGE
            AdditionalFeaturesDto.InsuranceTypeDto.CANCELLATION -> AdditionalFeatures.InsuranceType.CANCELLATION
            AdditionalFeaturesDto.InsuranceTypeDto.UNKNOWN -> null
        }
    }

    /**
     * Every category maps to a value, so unlike the type helpers this one never drops an item.
     */
    private fun AdditionalFeatureCategory(
        additionalFeatureCategoryDto: AdditionalFeaturesDto.AdditionalFeatureCategoryDto
    ): AdditionalFeatures.AdditionalFeatureCategory =
        when (additionalFeatureCategoryDto) {
            AdditionalFeaturesDto.AdditionalFeatureCategoryDto.DEFAULT -> AdditionalFeatures.AdditionalFeatureCategory.DEFAULT
            AdditionalFeaturesDto.AdditionalFeatureCategoryDto.POPULAR -> AdditionalFeatures.AdditionalFeatureCategory.POPULAR
            AdditionalFeaturesDto.AdditionalFeatureCategoryDto.RELEVANT -> AdditionalFeatures.AdditionalFeatureCategory.RELEVANT
        }

    private fun AdditionalBaggage(
        additionalBaggageDto: AdditionalFeaturesDto.AdditionalBaggageDto,
        currencyCode: String?
    ): AdditionalFeatures.AdditionalBaggage? {
        // A weight the allowance mapper cannot read (null) or one with zero pieces drops this
        // baggage option entirely.
        val baggageAllowance = BaggageAllowanceMapper.BaggageAllowance(additionalBaggageDto.weight)
        if (baggageAllowance == null || baggageAllowance.pieces == 0) return null

        return AdditionalFeatures.AdditionalBaggage(
            code = SsrCode(additionalBaggageDto.code),
            allowance = baggageAllowance,
            prices = additionalBaggageDto.prices.map { price ->
                Price(currencyCode = currencyCode!!.intern(), value = price.toDouble())
            },
            segmentIndex = additionalBaggageDto.segmentIndex,
            passengerIndex = additionalBaggageDto.passengerIndex
        )
    }
}
