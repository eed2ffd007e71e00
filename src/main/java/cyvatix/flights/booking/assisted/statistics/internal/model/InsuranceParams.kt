/*
 * Models one insurance offer for serialization with kotlinx.serialization. It uses the same
 * ssr_code, ssr_value, type and price keys as AdditionalServiceParams, plus a nullable info_link.
 */
package cyvatix.flights.booking.assisted.statistics.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InsuranceParams(
    @SerialName("ssr_code")
    val code: SsrParams.SsrCode,
    @SerialName("ssr_value")
    val id: String,
    @SerialName("type")
    val type: InsuranceType,
    @SerialName("info_link")
    val infoLink: String?,
    @SerialName("price")
    val price: Double
) {

    /**
     * Wire values differ from constant names, so BAGGAGE is encoded as baggage_insurance.
     */
    @Serializable
    enum class InsuranceType {
        @SerialName("accident")
        ACCIDENT,
        @SerialName("baggage_insurance")
        BAGGAGE,
        @SerialName("cancellation")
        CANCELLATION,
    }
}
