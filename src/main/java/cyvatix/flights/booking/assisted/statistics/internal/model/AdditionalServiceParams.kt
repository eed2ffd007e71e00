/*
 * Models one paid additional service for serialization with kotlinx.serialization. Each property
 * is written under its snake_case SerialName key, and the nested enum fixes the string written for
 * the service type.
 */
package cyvatix.flights.booking.assisted.statistics.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id property is written and read under the key ssr_value, not id.
 */
@Serializable
internal data class AdditionalServiceParams(
    @SerialName("ssr_code")
    val code: SsrParams.SsrCode,
    @SerialName("ssr_value")
    val id: String,
    @SerialName("type")
    val type: AdditionalServiceType,
    @SerialName("price")
    val price: Double
) {

    /**
     * Each constant is encoded as its SerialName string. Renaming a constant keeps the wire value,
     * while editing a SerialName changes what is written and accepted.
     */
    @Serializable
    enum class AdditionalServiceType {
        @SerialName("warranty_return_ticket")
        WARRANTY_RETURN_TICKET,
        @SerialName("warranty_quick_return_money")
        WARRANTY_QUICK_RETURN_MONEY,
        @SerialName("notice_sms_flight_cancel")
        NOTICE_SMS_FLIGHT_CANCEL,
        @SerialName("notice_sms_about_route")
        NOTICE_SMS_ABOUT_ROUTE,
        @SerialName("notice_sms_about_ticket")
        NOTICE_SMS_ABOUT_TICKET,
        @SerialName("sms_for_relatives")
        SMS_FOR_RELATIVES,
        @SerialName("online_check_in")
        ONLINE_CHECK_IN,
    }
}
