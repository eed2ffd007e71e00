/*
 * Models the optional extras offered for a booking (checked and hand baggage, insurances and other
 * services) as a kotlinx.serialization tree rooted at AdditionalFeatures. Every offer carries an
 * SsrCode and pricing, and the nested enums fix which wire strings decode.
 */
package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalFeatures(
    val baggages: List<AdditionalBaggage>,
    val handBaggages: List<AdditionalBaggage>,
    val insurances: List<Insurance>,
    val services: List<AdditionalService>,
) {

    /**
     * Shared by baggages and handBaggages; the two Int indices tie each entry to one segment and
     * one passenger, and it may list several prices.
     */
    @Serializable
    data class AdditionalBaggage(
        val code: SsrCode,
        val allowance: BaggageAllowance,
        val prices: List<Price>,
        val segmentIndex: Int,
        val passengerIndex: Int,
    )

    /**
     * SerialName maps lowercase snake-case strings, e.g. "hand_baggage" decodes to HAND_BAGGAGE,
     * and any other string fails decoding.
     */
    @Serializable
    enum class SsrCode {
        @SerialName("baggage")
        BAGGAGE,

        @SerialName("hand_baggage")
        HAND_BAGGAGE,

        @SerialName("insurance")
        INSURANCE,

        @SerialName("additional_service")
        ADDITIONAL_SERVICE
    }

    /**
     * Unlike baggage, an insurance has a single Price; infoLink and iconType are nullable.
     */
    @Serializable
    data class Insurance(
        val code: SsrCode,
        val id: String,
        val type: InsuranceType,
        val infoLink: String?,
        val details: List<InsuranceDetails>,
        val price: Price,
        val category: AdditionalFeatureCategory,
        val iconType: String?,
        val isNotInsurance: Boolean,
        val incompatibleInsuranceIds: List<String>
    )

    @Serializable
    data class InsuranceDetails(
        val title: String,
        val values: List<String>
    )

    /**
     * Without SerialName, constants are read and written by their exact Kotlin names, e.g.
     * "ACCIDENT".
     */
    @Serializable
    enum class InsuranceType {
        ACCIDENT,
        BAGGAGE,
        CANCELLATION
    }

    @Serializable
    data class AdditionalService(
        val code: SsrCode,
        val id: String,
        val type: AdditionalServiceType,
        val price: Price
    )

    /**
     * Also serialized by constant name, e.g. "ONLINE_CHECK_IN".
     */
    @Serializable
    enum class AdditionalServiceType {
        WARRANTY_RETURN_TICKET,
        WARRANTY_QUICK_RETURN_MONEY,
        NOTICE_SMS_FLIGHT_CANCEL,
        NOTICE_SMS_ABOUT_ROUTE,
        NOTICE_SMS_ABOUT_TICKET,
        SMS_FOR_RELATIVES,
        ONLINE_CHECK_IN
    }

    @Serializable
    enum class AdditionalFeatureCategory {
        @SerialName("default") DEFAULT,
        @SerialName("popular") POPULAR,
        @SerialName("relevant") RELEVANT
    }

    companion object {
        /**
         * One shared instance whose four lists are all empty.
         */
        val EMPTY = AdditionalFeatures(emptyList(), emptyList(), emptyList(), emptyList())
    }
}
